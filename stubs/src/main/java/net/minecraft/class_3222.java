// Stand-in for Minecraft's ServerPlayerEntity (class_3222): records the criteria triggered for it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();
    public final List<class_2960> criteria = new ArrayList<>();

    public class_3222(class_3218 world) {
        super(world);
    }
}
