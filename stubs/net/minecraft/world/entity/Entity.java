// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

public class Entity {
    private float yRot;
    private Entity vehicle;

    public float getYRot() { return yRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public Entity getVehicle() { return vehicle; }

    /**
     * This only records the vehicle, while Minecraft's version also checks whether riding is
     * allowed and registers the passenger.
     */
    public void startRiding(Entity vehicle) { this.vehicle = vehicle; }
}
