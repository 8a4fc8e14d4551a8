package com.bp.client.mixin;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public abstract class ClientPlayerEntityMixin {

    /**
     * Runs at the end of aiStep, after the vanilla tick has handled this tick's input.
     */
    @Inject(method = "aiStep", at = @At("TAIL"))
    private void onAiStep(CallbackInfo ci) {
        LocalPlayer player = (LocalPlayer) (Object) this;

        // Check if the player is riding any AbstractBoat (covers Chest Boats, Bamboo Rafts, etc.)
        if (player.getVehicle() instanceof AbstractBoat boat) {
            // Skip the tick when input is not set up yet, instead of throwing.
            if (player.input == null || player.input.keyPresses == null) return;

            // Only steer if forward key is actively held down
            if (player.input.keyPresses.forward()) {
                float playerYaw = player.getYRot();
                float boatYaw = boat.getYRot();

                // Calculate angular offset, wrapped to [-180, 180)
                float deltaYaw = playerYaw - boatYaw;
                while (deltaYaw < -180.0F) deltaYaw += 360.0F;
                while (deltaYaw >= 180.0F) deltaYaw -= 360.0F;

                // 2.5-degree dead-zone
                float deadZone = 2.5F;

                // Within 2.5 degrees of the boat heading nothing is changed, so the boat does not
                // jitter around the view direction.
                if (Math.abs(deltaYaw) > deadZone) {
                    float maxSteerSpeed = 3.8F;

                    // Proportional turn speed, clamped to the maximum
                    float targetTurnSpeed = (deltaYaw / 75.0F) * maxSteerSpeed;

                    // A 75 degree offset gives full speed: for example 30 degrees turns 1.52 per
                    // tick, 150 degrees is capped at 3.8.
                    if (targetTurnSpeed > maxSteerSpeed) targetTurnSpeed = maxSteerSpeed;
                    if (targetTurnSpeed < -maxSteerSpeed) targetTurnSpeed = -maxSteerSpeed;

                    // 1. Rotate the boat toward the player's facing
                    boat.setYRot(boat.getYRot() + targetTurnSpeed);

                    // 2. Force left/right steering input toward the player's facing
                    boolean steerRight = deltaYaw > 0.0F;

                    Input currentKeys = player.input.keyPresses;
                    // Input is replaced with a new object rather than edited; only left and right
                    // change, and exactly one of them is always held.
                    player.input.keyPresses = new Input(
                            currentKeys.forward(),      // Stays held
                            currentKeys.backward(),     // Keeps original state
                            !steerRight,                // Turn Left (left = true, right = false)
                            steerRight,                 // Turn Right (right = true, left = false)
                            currentKeys.jump(),         // Keeps original state
                            currentKeys.shift(),        // Keeps original state
                            currentKeys.sprint()        // Keeps original state
                    );
                }
            }
        }
    }
}
