// Stand-in for Minecraft's EntityType (class_1299): a factory and the entity's size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
    /**
     * Creating this type returns null in this stub, while Minecraft builds an item entity.
     */
    public static final class_1299<class_1542> field_6052 = class_1300.<class_1542>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
    public static final class_1299<class_1680> field_6068 = class_1300.<class_1680>method_5903(class_1680::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("snowball");
    /**
     * Likewise returns null here, where Minecraft builds a fireball.
     */
    public static final class_1299<class_1674> field_6066 = class_1300.<class_1674>method_5903((type, world) -> null, class_1311.field_17715).method_17687(1.0F, 1.0F).method_5905("fireball");
    public static final class_1299<class_1309> field_6091 = class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(0.6F, 2.9F).method_5905("enderman");
    public static final class_1299<class_1309> field_6051 = class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(0.6F, 1.95F).method_5905("zombie");
    public static final class_1299<class_1309> field_6099 = class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(0.6F, 1.8F).method_19947().method_5905("blaze");
    /**
     * 0.52 wide and high, and fixed for every size here; in Minecraft, slimes and magma cubes are
     * 2.04 at base and scale with size.
     */
    public static final class_1299<class_1621> field_6069 = class_1300.<class_1621>method_5903(class_1621::new, class_1311.field_17715).method_17687(0.52F, 0.52F).method_5905("slime");
    public static final class_1299<class_1589> field_6102 = class_1300.<class_1589>method_5903(class_1589::new, class_1311.field_17715).method_17687(0.52F, 0.52F).method_19947().method_5905("magma_cube");
    public static final class_1299<class_1571> field_6107 = class_1300.<class_1571>method_5903(class_1571::new, class_1311.field_17715).method_17687(4.0F, 4.0F).method_19947().method_5905("ghast");
    public static final class_1299<class_1510> field_6116 = class_1300.<class_1510>method_5903(class_1510::new, class_1311.field_17715).method_17687(16.0F, 8.0F).method_19947().method_5905("ender_dragon");

    private final class_4049<T> factory;
    final float width, height;
    final boolean fireImmune;

    private class_1299(class_4049<T> factory, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F;
        private boolean fireImmune;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is ignored.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_19947() {
            fireImmune = true;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height, fireImmune);
        }
    }
}
