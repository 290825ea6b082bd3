// Stand-in for Minecraft's VertexConsumer (class_4588): records what is drawn into its layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public record Draw(class_630 part, int light, float red, float green, float blue, float alpha) {}

    public final class_1921 layer;
    public final List<Draw> draws = new ArrayList<>();

    public class_4588(class_1921 layer) {
        this.layer = layer;
    }
}
