/*
 * Checks the spellcasting staff and its magic missiles: a charged release at a mob spawns three
 * player-owned missiles and spends experience levels, durability and a cooldown, while a missing
 * level, target or charge spends nothing. Further tests spawn missiles directly to check that one
 * hurts only its target, is removed along with a dead target, turns around when its hit is
 * refused, and steers toward the dragon part stored in field_7017.
 */
package io.github.Alrebex.intrications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.Alrebex.intrications.entity.MagicMissileEntity;
import io.github.Alrebex.intrications.registry.IntricationsItems;
import java.util.List;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import org.junit.jupiter.api.Test;

class SpellcastingStaffTest {

    private final Game game = new Game();

    /**
     * Every MagicMissileEntity currently in the world's entity list.
     */
    private List<class_1297> missiles() {
        return game.world.entities.stream().filter(e -> e instanceof MagicMissileEntity).toList();
    }

    @Test
    void releasedAtMobSendsThreeMissilesThatEachLand() {
        class_1799 staff = game.hold(IntricationsItems.SPELLCASTING_STAFF);
        // Ten in field_7495, expected to fall to 7 after the cast: three for three missiles.
        game.player.field_7495 = 10;
        // Zombie ten blocks ahead along z with 12 health, so three hits of 4 leave it at exactly
        // 0.
        class_1309 zombie = game.spawn(class_1299.field_6051, 0.5, 0, 10.5);
        zombie.health = 12;

        assertEquals(class_1269.field_21466, game.charge(20));
        assertEquals(3, missiles().size());
        assertTrue(missiles().stream().allMatch(missile -> ((MagicMissileEntity) missile).method_24921() == game.player));
        assertEquals(1, staff.damage);
        assertEquals(7, game.player.field_7495);
        // The staff item is expected to go on a 50-tick cooldown.
        assertEquals(50, game.player.method_7357().cooldowns.get(IntricationsItems.SPELLCASTING_STAFF));

        game.tick(3);
        // Speed 4 x 0.9 base damage, rounded up, from each of the three.
        assertEquals(12 - 3 * 4, zombie.method_6032());
        assertEquals(List.of(Intrications.getIdentifier("magic_missile")), game.player.criteria);
        // Each hit also applies class_1294.field_5912 for 20 ticks and credits the player as
        // attacker.
        assertEquals(class_1294.field_5912, zombie.effects.get(0).effect());
        assertEquals(20, zombie.effects.get(0).duration());
        assertEquals(game.player, zombie.lastDamageSource.attacker());
        assertTrue(missiles().isEmpty());
    }

    @Test
    void withoutExperienceOrTargetOrChargeNothingIsSpent() {
        class_1799 staff = game.hold(IntricationsItems.SPELLCASTING_STAFF);
        // With no experience set, the release is expected to give field_5814 and spend nothing.
        assertEquals(class_1269.field_5814, game.charge(20));

        // With 3 levels but no mob the release gives field_21466 yet spawns nothing; a 1-tick
        // charge after a zombie appears spawns nothing either, so levels and durability stay as
        // they were.
        game.player.field_7495 = 3;
        assertEquals(class_1269.field_21466, game.charge(20));
        game.spawn(class_1299.field_6051, 0.5, 0, 10.5);
        game.charge(1);
        assertTrue(missiles().isEmpty());
        assertEquals(0, staff.damage);
        assertEquals(3, game.player.field_7495);
    }

    @Test
    void missileHurtsOnlyItsTargetAndGoesWithIt() {
        // The bystander at z 5.5 stands on the straight line between the missile at z 0.5 and the
        // target at z 10.5; the target is expected to lose 2, matching the last constructor
        // argument.
        class_1309 bystander = game.spawn(class_1299.field_6051, 0.5, 0, 5.5);
        class_1309 target = game.spawn(class_1299.field_6051, 0.5, 0, 10.5);
        MagicMissileEntity missile = game.spawn(new MagicMissileEntity(game.world, 0.5, 1.6, 0.5, target, 2), 0.5, 1.6, 0.5);

        // Eight ticks cover the ten blocks; the bystander must keep its full 20 health.
        game.tick(8);
        assertEquals(20, bystander.method_6032());
        assertEquals(20 - 2, target.method_6032());

        MagicMissileEntity second = game.spawn(new MagicMissileEntity(game.world, 0.5, 1.6, 0.5, target, 2), 0.5, 1.6, 0.5);
        // Once the target is dead, both the pending missile and the first one are expected to be
        // removed within one tick.
        target.health = 0;
        game.tick(1);
        assertTrue(second.method_31481());
        assertTrue(missile.method_31481());
    }

    @Test
    void refusedHitTurnsMissileBack() {
        // With field_7477 true, the stub's class_1309.method_5643 refuses all damage to the
        // player, so the missile's hit is refused.
        game.player.method_31549().field_7477 = true;
        MagicMissileEntity missile = game.spawn(new MagicMissileEntity(game.world, 0.5, 1.6, 5.5, game.player, 2), 0.5, 1.6, 5.5);
        // Yaw 10 marks the starting heading; the loop ticks until it changes or ten ticks pass,
        // keeping the z from just before the last tick.
        missile.method_36456(10);

        double z = missile.method_23321();
        for (int i = 0; i < 10 && missile.method_36454() == 10; i++) {
            z = missile.method_23321();
            game.tick(1);
        }
        // Turned around: 10 + 180 = 190.
        assertEquals(190, missile.method_36454());
        // Turned back: it moved away from the player on that tick.
        assertTrue(missile.method_23321() > z);
        // The refused hit leaves the player at full health.
        assertEquals(20, game.player.method_6032());
    }

    @Test
    void missileSteersAtTheDragonsHead() {
        class_1510 dragon = game.spawn(class_1299.field_6116, 0.5, 0, 40.5);
        // Moves the part in field_7017 away from the dragon's own position, so the test can tell
        // which of the two the missile aims at.
        dragon.field_7017.method_23327(20.5, 10, 40.5);
        MagicMissileEntity missile = game.spawn(new MagicMissileEntity(game.world, 0.5, 1, 0.5, dragon, 1), 0.5, 1, 0.5);

        game.tick(1);
        // From the missile at (0.5, 1, 0.5) the part lies 20 along x and 40 along z; the expected
        // velocity is (20, 10, 40) normalized, and only x and y are compared.
        class_243 toHead = new class_243(20, 10, 40).method_1029();
        assertEquals(toHead.field_1352, missile.method_18798().field_1352, 1e-6);
        assertEquals(toHead.field_1351, missile.method_18798().field_1351, 1e-6);
    }

}
