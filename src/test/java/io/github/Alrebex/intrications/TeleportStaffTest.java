/*
 * Covers the teleport staff. A 50-tick charge teleports the player to the block just before a wall
 * in view, or to the end of its reach when nothing is in view, and spends one
 * class_1802.field_8634 item and one durability point. An early release leaves the player in
 * place. Repair items and the client pull predicate are checked as well. The Game, the held staff
 * and a two-item stack are fields built in declaration order for each test instance.
 */
package io.github.Alrebex.intrications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.Alrebex.intrications.registry.IntricationsItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5272;
import net.minecraft.class_6395;
import org.junit.jupiter.api.Test;
import org.quiltmc.loader.api.ModContainer;

class TeleportStaffTest {

    private final Game game = new Game();
    /**
     * Initialized after game because field initializers run in order; hold puts the staff in hand
     * and returns that stack.
     */
    private final class_1799 staff = game.hold(IntricationsItems.TELEPORT_STAFF);
    /**
     * Two items so one can be spent and the count checked; each test puts them in the inventory
     * only when it needs them.
     */
    private final class_1799 pearls = new class_1799(class_1802.field_8634, 2);

    /**
     * Compares the player's position axis by axis with a 1e-6 tolerance.
     */
    private void assertAt(double x, double y, double z) {
        class_243 pos = game.player.method_19538();
        assertEquals(x, pos.field_1352, 1e-6);
        assertEquals(y, pos.field_1351, 1e-6);
        assertEquals(z, pos.field_1350, 1e-6);
    }

    @Test
    void halfChargeTeleportsBesideTheWallLookedAt() {
        game.player.method_31548().method_7394(pearls);
        // A wall block at z 20, one level up, straight ahead of the player.
        game.world.method_8501(new class_2338(0, 1, 20), new class_2248(class_4970.class_2251.method_9637()).method_9564());

        assertEquals(class_1269.field_21466, game.charge(50));
        // The centre of the block just before the wall, one level up.
        assertAt(0.5, 1, 19.5);
        assertEquals(1, pearls.count);
        assertEquals(1, staff.damage);
        // Only particles of type class_2398.field_11207 are counted; 14 are expected.
        assertEquals(14, game.world.particles.stream().filter(p -> p.type() == class_2398.field_11207).count());
    }

    @Test
    void earlyReleaseStaysAndNothingHitLandsAtTheReach() {
        // Without the items in the inventory, the release gives field_5814.
        assertEquals(class_1269.field_5814, game.charge(50));
        game.player.method_31548().method_7394(pearls);
        // A 19-tick charge is too short: the player stays at the start and no item is spent.
        game.charge(19);
        assertAt(0.5, 0, 0.5);
        game.charge(50);
        // With nothing in the way, the 50-tick charge lands 24 blocks out along z; across both
        // charges only one item is spent.
        assertAt(0.5, 1, 24.5);
        assertEquals(1, pearls.count);

        // Repair with a class_1802.field_8449 item is refused at 0 damage and allowed at 1; the
        // teleport items never count as repair material.
        staff.damage = 0;
        assertFalse(staff.method_7909().method_7878(staff, new class_1799(class_1802.field_8449)));
        staff.damage = 1;
        assertTrue(staff.method_7909().method_7878(staff, new class_1799(class_1802.field_8449)));
        assertFalse(staff.method_7909().method_7878(staff, pearls));
    }

    @Test
    void pullPredicateReadsTheChargeOfTheStackInUse() {
        // Client start registers the pull predicate that is read next; the anonymous ModContainer
        // adds nothing of its own.
        new IntricationsClient().onInitializeClient(new ModContainer() {});
        class_6395 pull = class_5272.method_27878(IntricationsItems.TELEPORT_STAFF, new class_2960("pull"));
        game.player.method_31548().method_7394(pearls);
        game.player.method_6019(class_1268.field_5808);
        game.tick(50);

        // No entity, or a copy of the stack rather than the one in use, reads 0; the real stack
        // after 50 ticks of use reads 0.5.
        assertEquals(0, pull.call(staff, game.world, null, 0));
        assertEquals(0, pull.call(staff.method_7972(), game.world, game.player, 0));
        assertEquals(0.5F, pull.call(staff, game.world, game.player, 0));
    }

}
