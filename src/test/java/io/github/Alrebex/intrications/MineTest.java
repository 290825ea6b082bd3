/*
 * Tests the mine item, the mine entity and the minelayer staff in the stub world that Game builds,
 * with a block placed at ground (0,0,3) for each test. placedMine puts a named mine on top of that
 * block and returns the entity. goesOff reads the pending-detonation flag from a fresh save. The
 * tests cover who sets a mine off or picks it up, linking and detonating through the staff, and
 * keeping state through a save and load.
 */
package io.github.Alrebex.intrications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.Alrebex.intrications.entity.MineEntity;
import io.github.Alrebex.intrications.registry.IntricationsEntities;
import io.github.Alrebex.intrications.registry.IntricationsItems;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import org.junit.jupiter.api.Test;

class MineTest {

    private final Game game = new Game();
    private final class_2338 ground = new class_2338(0, 0, 3);

    {
        game.world.method_8501(ground, new class_2248(class_4970.class_2251.method_9637()).method_9564());
    }

    /**
     * Uses whatever is in the main hand on the top of ground, at the face centre (0.5,1,3.5).
     */
    private class_1269 useOnGround() {
        class_1799 held = game.player.method_5998(class_1268.field_5808);
        return held.method_7909().method_7884(new class_1838(game.player, class_1268.field_5808, new class_3965(new class_243(0.5, 1, 3.5), class_2350.field_11036, ground, false)));
    }

    private MineEntity placedMine() {
        class_1799 stack = game.hold(IntricationsItems.MINE);
        // Two in the stack plus a custom name, so the test can see one used and the name carried
        // onto the entity.
        stack.count = 2;
        stack.method_7977(class_2561.method_43470("Boom"));
        assertEquals(class_1269.field_21466, useOnGround());
        assertEquals(1, stack.count);
        game.tick(1);
        // Throws if no mine entity was added.
        return (MineEntity) game.world.entities.stream().filter(e -> e instanceof MineEntity).findFirst().orElseThrow();
    }

    private boolean goesOff(MineEntity mine) {
        // True once something has set the mine off; the flag is saved under int$shouldExplode.
        return mine.method_5647(new class_2487()).method_10577("int$shouldExplode");
    }

    @Test
    void placedMineGoesOffWhenMobWalksUp() {
        MineEntity mine = placedMine();
        // The placed mine belongs to the placing player, keeps the stack's name, sits at y 1 on
        // top of the block and lies flat with pitch 0.
        assertSame(game.player, mine.method_24921());
        assertEquals("Boom", mine.customName.literal());
        assertEquals(1.0, mine.method_23318(), 1e-6);
        assertEquals(0, mine.getPitch());
        // The zombie starts 5 blocks from the mine along z and does not set it off in 1300 ticks.
        class_1309 zombie = game.spawn(class_1299.field_6051, 0.5, 1, 8.5);
        game.tick(1300);
        assertFalse(mine.method_31481());
        assertTrue(game.world.explosions.isEmpty());

        // At 1.5 blocks it sets the mine off within 2 ticks; the mine is removed and is the source
        // of a power-3 explosion.
        zombie.method_23327(0.5, 1, 5);
        game.tick(2);
        assertTrue(mine.method_31481());
        assertSame(mine, game.world.explosions.get(0).source());
        assertEquals(3, game.world.explosions.get(0).power());
    }

    @Test
    void sneakingStaffUseSetsOffEveryThrownMine() {
        class_1799 staff = game.hold(IntricationsItems.MINELAYER_STAFF);
        class_1799 mines = new class_1799(IntricationsItems.MINE, 21);
        game.player.method_6122(class_1268.field_5810, mines);
        // Each of the 21 uses throws one mine from the off hand and adds an entry to the staff's
        // mines list, read with element type 8.
        for (int i = 0; i < 21; i++) assertEquals(class_1269.field_21466, staff.method_7909().method_7836(game.world, game.player, class_1268.field_5808).result());
        assertEquals(0, mines.count);
        assertEquals(21, staff.method_7948().method_10554("mines", 8).size());
        // This tick lets the thrown mines join the world before they are detonated.
        game.tick(1);

        game.player.sneaking = true;
        // The sneaking use returns field_5812, clears the list and costs one point of damage. On
        // the next tick all 21 mines explode, and tchaikovsky_no is the player's only criterion.
        assertEquals(class_1269.field_5812, staff.method_7909().method_7836(game.world, game.player, class_1268.field_5808).result());
        assertTrue(staff.method_7948().method_10554("mines", 8).isEmpty());
        assertEquals(1, staff.damage);
        game.tick(1);
        assertEquals(21, game.world.explosions.size());
        assertEquals(List.of(Intrications.getIdentifier("tchaikovsky_no")), game.player.criteria);
    }

    @Test
    void ownerPassesByThenPicksItUpSneaking() {
        MineEntity mine = placedMine();
        // The owner stands on the mine for 5 ticks; this neither removes it nor sets it off.
        game.player.method_23327(0.5, 1, 3.5);
        game.tick(5);
        assertFalse(mine.method_31481());
        assertFalse(goesOff(mine));

        // Once the owner is sneaking, one tick is enough to pick the mine up into the first
        // inventory slot, with no explosion.
        game.player.sneaking = true;
        game.tick(1);
        assertTrue(mine.method_31481());
        assertTrue(game.player.method_31548().stacks.get(0).method_31574(IntricationsItems.MINE));
        assertTrue(game.world.explosions.isEmpty());
    }

    @Test
    void mineMadeByItsOwnerIsSavedAndPickedUpAsAMine() {
        // Built from an owner rather than a stack, then dropped onto the block at 0.5 per tick.
        MineEntity mine = game.spawn(new MineEntity(game.player, game.world), 0.5, 1.2, 3.5);
        mine.method_18800(0, -0.5, 0);
        game.tick(1);
        // Even so, the saved stack is a mine item, and that is what the owner picks up.
        assertTrue(class_1799.method_7915(mine.method_5647(new class_2487()).method_10562("stack")).method_31574(IntricationsItems.MINE));

        game.player.method_23327(0.5, 1, 3.5);
        game.player.sneaking = true;
        game.tick(1);
        assertTrue(game.player.method_31548().stacks.get(0).method_31574(IntricationsItems.MINE));
    }

    @Test
    void strangerTouchingSetsItOffAndCreativeTakesItOnlySneaking() {
        MineEntity mine = placedMine();
        // A creative player who is not sneaking can touch the mine without removing it or setting
        // it off; once sneaking, the touch removes it.
        class_3222 creative = new class_3222(game.world);
        creative.method_31549().field_7477 = true;
        mine.method_5694(creative);
        assertFalse(mine.method_31481());
        assertFalse(goesOff(mine));
        creative.sneaking = true;
        mine.method_5694(creative);
        assertTrue(mine.method_31481());

        MineEntity another = placedMine();
        // A survival stranger's touch sets the second mine off.
        another.method_5694(new class_3222(game.world));
        assertTrue(goesOff(another));
    }

    @Test
    void staffLinksUnlinkedMinesNearTheClickAndThrowsOnlyWithMines() {
        class_1799 staff = game.hold(IntricationsItems.MINELAYER_STAFF);
        // With no mines around, the use on the block returns field_5814 and the use in the air
        // returns field_5811.
        assertEquals(class_1269.field_5814, useOnGround());
        assertEquals(class_1269.field_5811, staff.method_7909().method_7836(game.world, game.player, class_1268.field_5808).result());

        // One unowned mine at the click point, and a second half a block away that belongs to
        // another player.
        MineEntity free = game.spawn(new MineEntity(0.5, 1, 3.5, game.world, new class_1799(IntricationsItems.MINE)), 0.5, 1, 3.5);
        MineEntity owned = game.spawn(new MineEntity(1, 1, 3.5, game.world, new class_1799(IntricationsItems.MINE)), 1, 1, 3.5);
        class_3222 other = new class_3222(game.world);
        owned.method_7432(other);
        // The first click returns field_21466; the second click's result is not checked.
        assertEquals(class_1269.field_21466, useOnGround());
        useOnGround();

        // After two clicks the list holds exactly the two ids, the unowned mine first. That mine
        // is now linked and owned by the player, the other keeps its owner, and only one sound
        // plays.
        assertEquals(List.of(class_2519.method_23256(free.method_5845()), class_2519.method_23256(owned.method_5845())), staff.method_7948().method_10554("mines", 8));
        assertTrue(free.isLinked());
        assertSame(game.player, free.method_24921());
        assertSame(other, owned.method_24921());
        assertEquals(1, game.world.sounds.size());
    }

    @Test
    void destroyedDroppedStaffSetsOffItsMines() {
        class_1799 staff = game.hold(IntricationsItems.MINELAYER_STAFF);
        // In creative mode the staff use throws a mine even though no mines are held.
        game.player.method_31549().field_7477 = true;
        staff.method_7909().method_7836(game.world, game.player, class_1268.field_5808);
        class_1542 dropped = game.player.method_5699(staff, 0);

        // One point of damage to the dropped staff entity is enough for its mine to explode on the
        // next tick.
        dropped.method_5643(game.player.method_48923().method_48811(game.player, game.player), 1);
        game.tick(1);
        assertEquals(1, game.world.explosions.size());
    }

    @Test
    void savedAndLoadedMineKeepsStackLinkAndPendingDetonation() {
        MineEntity mine = placedMine();
        // Linked and detonated before saving, so the load has to restore both the link and the
        // pending detonation.
        mine.link();
        mine.detonate();
        MineEntity loaded = IntricationsEntities.MINE.method_5883(game.world);
        loaded.method_5651(mine.method_5647(new class_2487()));

        assertTrue(loaded.isLinked());
        // The saved stack still has its name and a count of 1 after the placement used one of two.
        class_1799 stack = class_1799.method_7915(loaded.method_5647(new class_2487()).method_10562("stack"));
        assertEquals("Boom", stack.method_7964().literal());
        assertEquals(1, stack.count);
        // The original is discarded, so only the loaded copy can be the source of the explosion.
        mine.method_31472();
        game.spawn(loaded, 0.5, 1, 3.5);
        game.tick(1);
        assertSame(loaded, game.world.explosions.get(0).source());
    }

}
