// Stand-in for Minecraft's EyesFeatureRenderer (class_4606): draws the model into its eyes layer at
// full brightness.
package net.minecraft;

public abstract class class_4606<T extends class_1297, M extends class_583<T>> extends class_3887<T, M> {
    public class_4606(class_3883<T, M> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        method_17165().method_2828(matrices, vertexConsumers.getBuffer(method_23193()), 15728640, class_4608.method_23624(0.0F, false), 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public abstract class_1921 method_23193();
}
