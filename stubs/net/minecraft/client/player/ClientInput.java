// Stand-in for Minecraft's ClientInput.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;

public class ClientInput {
    public Input keyPresses;
}
