/*
 * Client-side entry point whose only action on initialization is writing one startup message to
 * the shared logger.
 */
package com.bp.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class BoatPerspectiveClient implements ClientModInitializer {
    /**
     * This id also names the logger below, so this mod's log lines carry it as their logger name.
     */
    public static final String MOD_ID = "boat-perspective";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("Boat Perspective successfully initialized for Minecraft 26.3!");
    }
}
