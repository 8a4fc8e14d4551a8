/*
 * Runs the mod end to end through the stub launcher, passing player yaw, boat yaw, held keys and
 * tick count, and checks the captured console output: a single startup log line, then for each
 * tick the boat yaw and the key state after the mod has changed it.
 */
package com.bp.client;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.Test;

public class BoatPerspectiveClientTest {
    private static String start(String args) throws Throwable {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out, stderr = System.err;
        System.setOut(new PrintStream(out, true));
        // Stderr is pointed at the new capturing stream, so logger output on either stream ends up
        // in the same buffer.
        System.setErr(System.out);
        KnotClient.main(args.split(" "));
        System.setOut(stdout);
        System.setErr(stderr);
        return out.toString();
    }

    @Test
    public void startLogsOnce() throws Throwable {
        // With zero ticks Main prints nothing, so the whole output must be the initialization log
        // line alone.
        assertEquals("[main] INFO boat-perspective - Boat Perspective successfully initialized for Minecraft 26.3!\n", start("0 0 w 0"));
    }

    @Test
    public void boatSteersTowardView() throws Throwable {
        assertTrue(start("30 0 w 1").contains("1.52 Input[forward=true, backward=false, left=false, right=true"));
        assertTrue(start("350 0 wd 1").contains("-0.50666666 Input[forward=true, backward=false, left=true, right=false"));
        assertTrue(start("2 0 wa 1").contains("0.0 Input[forward=true, backward=false, left=true, right=false"));
        assertTrue(start("150 0 w 1").contains("3.8 "));
    }
}
