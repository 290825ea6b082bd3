/*
 * Tests the fire staff and its fireball in the stub world that Game builds. Each test gets a fresh
 * Game with the staff in the main hand, acts on it, then checks blocks, explosions, sounds,
 * criteria and staff damage. A config file that sets the explosion power to 5 is written before
 * all tests and deleted after them, so the asserted power comes from the file and not from the
 * default of 3. @BeforeAll runs before any test instance builds its Game.
 */
package io.github.Alrebex.intrications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.Alrebex.intrications.entity.PlayerFireballEntity;
import io.github.Alrebex.intrications.registry.IntricationsItems;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FireStaffTest {

    /**
     * This is a relative path under the working directory, the same file the config class reads.
     */
    private static final Path CONFIG = Path.of("config", "intrications", "intrications.toml");
    /**
     * A plain block made for these tests and used as ground and as a wall.
     */
    private static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());

    @BeforeAll
    static void configure() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "fireStaffMaxExplosionPower = 5\n");
    }

    @AfterAll
    static void unconfigure() throws Exception {
        Files.delete(CONFIG);
    }

    private final Game game = new Game();
    /**
     * Put in the main hand as each test instance is built; tests read its damage field after each
     * use.
     */
    private final class_1799 staff = game.hold(IntricationsItems.FIRE_STAFF);

    /**
     * Clicks the top face of pos at the centre of that face; for example, pos (1,0,2) gives the
     * hit point (1.5,1,2.5).
     */
    private class_1269 useOnTop(class_2338 pos) {
        return staff.method_7909().method_7884(new class_1838(game.player, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false)));
    }

    @Test
    void lightsCampfireAndSetsFireWhereFireCanGo() {
        // Three cases: a campfire, bare stone with air above it, and stone with a second stone on
        // top, so there is no room above it.
        class_2338 campfire = new class_2338(0, 0, 2), stone = new class_2338(1, 0, 2), covered = new class_2338(2, 0, 2);
        game.world.method_8501(campfire, new class_3922(class_4970.class_2251.method_9637()).method_9564());
        game.world.method_8501(stone, STONE.method_9564());
        game.world.method_8501(covered, STONE.method_9564());
        game.world.method_8501(covered.method_10093(class_2350.field_11036), STONE.method_9564());

        // The campfire use returns field_21466, sets the campfire's field_12548 property to true
        // and plays exactly one sound.
        assertEquals(class_1269.field_21466, useOnTop(campfire));
        assertEquals(true, game.world.method_8320(campfire).properties().get(class_2741.field_12548));
        assertEquals(1, game.world.sounds.size());

        assertEquals(class_1269.field_21466, useOnTop(stone));
        // On bare stone the fire goes in the block above, and the player gets the placed_block
        // criterion.
        assertSame(class_2246.field_10036, game.world.method_8320(stone.method_10093(class_2350.field_11036)).method_26204());
        assertTrue(game.player.criteria.contains(new class_2960("placed_block")));
        // The two successful uses leave damage at 1, so only one of them costs durability.
        assertEquals(1, staff.damage);

        // With the block above taken, the use returns field_5814 and damage stays at 1.
        assertEquals(class_1269.field_5814, useOnTop(covered));
        assertEquals(1, staff.damage);
    }

    @Test
    void chargedFireballExplodesAtWallWithConfiguredPower() {
        // Two charges in the inventory and a stone at y 1 and z 10 in front of the player.
        class_1799 charges = new class_1799(class_1802.field_8814, 2);
        game.player.method_31548().method_7394(charges);
        game.world.method_8501(new class_2338(0, 1, 10), STONE.method_9564());

        // Charges for 20 ticks, then ticks at most 10 more times, stopping at the first explosion.
        assertEquals(class_1269.field_21466, game.charge(20));
        for (int i = 0; i < 10 && game.world.explosions.isEmpty(); i++) game.tick(1);

        class_1937.Explosion explosion = game.world.explosions.get(0);
        assertTrue(explosion.source() instanceof PlayerFireballEntity);
        // The power of 5 comes from the config file written in configure.
        assertEquals(5, explosion.power());
        // Where it was on the tick that it reached the wall.
        assertEquals(10, explosion.pos().field_1350, 3.5);
        assertTrue(explosion.source().method_31481());
        // One shot uses one charge and costs one point of staff damage.
        assertEquals(1, charges.count);
        assertEquals(1, staff.damage);
    }

    @Test
    void hitOnMobSetsItOnFireUnlessFireImmune() {
        // Both mobs stand at z 2, two blocks in front of the player.
        class_1309 zombie = game.spawn(class_1299.field_6051, 0.5, 0, 2);
        class_1309 blaze = game.spawn(class_1299.field_6099, 0.5, 0, 2);

        assertEquals(class_1269.field_5812, staff.method_7909().method_7847(staff, game.player, zombie, class_1268.field_5808));
        // Hitting the zombie sets it on fire for 100 ticks and takes it from 20 health to 13, with
        // the damage credited to the player; the staff takes 2 damage.
        assertEquals(100, zombie.method_20802());
        assertEquals(20 - 7, zombie.method_6032());
        assertEquals(game.player, zombie.lastDamageSource.attacker());
        assertEquals(2, staff.damage);

        // The hit on the blaze returns field_5814, sets no fire and leaves the staff's damage at
        // 2.
        assertEquals(class_1269.field_5814, staff.method_7909().method_7847(staff, game.player, blaze, class_1268.field_5808));
        assertEquals(0, blaze.method_20802());
        assertEquals(2, staff.damage);
    }

    @Test
    void withoutFireChargesOrChargeNothingIsShot() {
        // With no charges the use returns field_5814. With one charge, a 1-tick hold shoots
        // nothing, so the player is still the only entity and the staff is undamaged.
        assertEquals(class_1269.field_5814, game.charge(20));
        game.player.method_31548().method_7394(new class_1799(class_1802.field_8814));
        game.charge(1);
        assertEquals(1, game.world.entities.size());
        assertEquals(0, staff.damage);

        // A field_8894 stack is refused as repair at full durability and accepted once damage is
        // 1; a fire charge is not accepted.
        assertFalse(staff.method_7909().method_7878(staff, new class_1799(class_1802.field_8894)));
        staff.damage = 1;
        assertTrue(staff.method_7909().method_7878(staff, new class_1799(class_1802.field_8894)));
        assertFalse(staff.method_7909().method_7878(staff, new class_1799(class_1802.field_8814)));
    }

    @Test
    void fireballHittingGhastBecomesItsOwnOwner() {
        // The mob sits at z 6, in the path of a fireball moving 2 blocks per tick along z.
        game.spawn(class_1299.field_6107, 0.5, 0, 6);
        PlayerFireballEntity fireball = game.spawn(new PlayerFireballEntity(game.world, game.player, new class_243(0, 0, 1), 1), 0.5, 1, 0.5);
        fireball.method_18800(0, 0, 2);

        game.tick(3);
        // After the hit, the fireball is its own owner and also the source of the explosion.
        assertSame(fireball, fireball.method_24921());
        assertSame(fireball, game.world.explosions.get(0).source());
    }

    @Test
    void fireballIsRemovedAfter1200TicksInFlight() {
        // Fired straight up with nothing in its way.
        PlayerFireballEntity fireball = game.spawn(new PlayerFireballEntity(game.world, game.player, new class_243(0, 1, 0), 1), 0.5, 2, 0.5);
        // It is still there after 1200 ticks, gone after tick 1201, and it never explodes.
        game.tick(1200);
        assertFalse(fireball.method_31481());
        game.tick(1);
        assertTrue(fireball.method_31481());
        assertTrue(game.world.explosions.isEmpty());
    }

}
