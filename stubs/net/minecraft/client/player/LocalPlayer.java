// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;

public class LocalPlayer extends Entity {
    public ClientInput input;

    /**
     * Empty here, unlike Minecraft, where it updates input and movement.
     */
    public void aiStep() {
    }
}
