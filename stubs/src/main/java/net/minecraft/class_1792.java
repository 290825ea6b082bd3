// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

public class class_1792 {
    final int maxDamage;

    public class_1792(class_1793 settings) {
        maxDamage = settings.maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}
    public int method_7881(class_1799 stack) { return 0; }
    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }
    public void method_33261(class_1542 entity) {}

    public static class class_1793 {
        int maxDamage;

        /**
         * The game's version also caps the stack size at one; this one does not.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
