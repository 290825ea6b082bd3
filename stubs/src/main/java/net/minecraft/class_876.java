// Stand-in for Minecraft's ProjectileEntityRenderer (class_876): draws into a layer of its texture.
package net.minecraft;

public abstract class class_876<T extends class_1665> extends class_897<T> {
    public class_876(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_3875(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * One white draw; matrices and yaw are ignored, unlike Minecraft's rotated quads.
     */
    public void method_3875(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        vertexConsumers.getBuffer(class_1921.method_23572(method_3931(entity))).draws.add(new class_4588.Draw(null, light, 1.0F, 1.0F, 1.0F, 1.0F));
    }
}
