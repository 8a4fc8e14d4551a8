// Stand-in for Minecraft's client: seats a player in a boat and ticks it.
package net.minecraft.client.main;

import net.minecraft.client.player.ClientInput;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

public class Main {
    /**
     * Unlike Minecraft's Main, this takes positional arguments: player yaw, boat yaw, held keys,
     * tick count.
     */
    public static void main(String[] args) {
        var player = new LocalPlayer();
        var boat = new AbstractBoat();
        player.setYRot(Float.parseFloat(args[0]));
        boat.setYRot(Float.parseFloat(args[1]));
        player.startRiding(boat);
        player.input = new ClientInput();
        String keys = args[2];
        for (int tick = Integer.parseInt(args[3]); tick > 0; tick--) {
            player.input.keyPresses = new Input(keys.contains("w"), keys.contains("s"), keys.contains("a"), keys.contains("d"), false, false, false);
            player.aiStep();
            System.out.println(boat.getYRot() + " " + player.input.keyPresses);
        }
    }
}
