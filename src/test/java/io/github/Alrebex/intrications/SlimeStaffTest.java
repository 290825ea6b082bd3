/*
 * Exercises the slime staff and its thrown slimeball through the Game harness: a charged release,
 * a ball landing on stone, a ball growing a slime up to the configured cap, a ball hitting a magma
 * cube, the cases where nothing is placed, and what a client world does on its own. Before any
 * test runs, a config file capping slime size at 2 is written, and it is deleted after the last
 * one, so the growth test relies on that file being read. Each test builds its world in a fresh
 * Game, and the helpers spawn player-owned balls and collect dropped item entities.
 */
package io.github.Alrebex.intrications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.Alrebex.intrications.entity.SlimeballEntity;
import io.github.Alrebex.intrications.registry.IntricationsBlocks;
import io.github.Alrebex.intrications.registry.IntricationsItems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1589;
import net.minecraft.class_1621;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2392;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SlimeStaffTest {

    /**
     * Relative path, so the file lands under whatever working directory the tests run in.
     */
    private static final Path CONFIG = Path.of("config", "intrications", "intrications.toml");
    /**
     * One plain block shared by every test as floor and wall material; only its default state is
     * ever placed.
     */
    private static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());

    @BeforeAll
    static void configure() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // writeString replaces any existing file, so a leftover config cannot change the cap of 2
        // that the growth test expects.
        Files.writeString(CONFIG, "maximumSlimeSize = 2\n");
    }

    @AfterAll
    static void unconfigure() throws Exception {
        // Removes only the file, so the config directories created above stay behind; delete
        // throws if the file is already gone.
        Files.delete(CONFIG);
    }

    /**
     * JUnit creates a new test instance per test method by default, so each test starts from its
     * own Game.
     */
    private final Game game = new Game();

    /**
     * Spawns a ball at the given point, passes the player to method_7432 and sets its velocity to
     * vz along z alone, so it starts flying along the z axis only.
     */
    private SlimeballEntity throwAt(double x, double y, double z, double vz) {
        SlimeballEntity ball = game.spawn(new SlimeballEntity(game.world, x, y, z), x, y, z);
        ball.method_7432(game.player);
        ball.method_18800(0, 0, vz);
        return ball;
    }

    /**
     * Collects every item entity now in the world, such as the class_1542 that method_5699 spawns
     * for a dropped stack.
     */
    private List<class_1542> drops() {
        return game.world.entities.stream().filter(e -> e instanceof class_1542).map(e -> (class_1542) e).toList();
    }

    @Test
    void chargedReleaseThrowsSlimeballThatLeavesAirySlime() {
        class_1799 staff = game.hold(IntricationsItems.SLIME_STAFF);
        // Two of class_1802.field_8828 as ammunition, so exactly one is expected to remain after a
        // single throw.
        class_1799 ammo = new class_1799(class_1802.field_8828, 2);
        game.player.method_31548().method_7394(ammo);
        // A pitch of 30 tilts the view downward, so the throw heads toward the floor built on the
        // next line.
        game.player.method_36457(30);
        // Stone floor at y -1, three blocks wide (x -1 to 1) and nine long (z 0 to 8), under the
        // path of the throw.
        for (int x = -1; x <= 1; x++) for (int z = 0; z <= 8; z++) game.world.method_8501(new class_2338(x, -1, z), STONE.method_9564());

        // A 20-tick charge is expected to return field_21466 and leave exactly one SlimeballEntity
        // in the world, owned by the player.
        assertEquals(class_1269.field_21466, game.charge(20));
        SlimeballEntity ball = (SlimeballEntity) game.world.entities.stream().filter(e -> e instanceof SlimeballEntity).findFirst().orElseThrow();
        assertSame(game.player, ball.method_24921());
        assertEquals(1, ammo.count);
        assertEquals(1, staff.damage);

        // Three ticks bring the ball down onto the floor; the first recorded world event is
        // expected to mark where it landed.
        game.tick(3);
        class_1937.Event landed = game.world.events.get(0);
        assertSame(class_5712.field_28162, landed.event());
        // The airy slime block is expected one block above the event's position, not in the block
        // that was hit.
        assertSame(IntricationsBlocks.AIRY_SLIME, game.world.method_8320(landed.pos().method_10093(class_2350.field_11036)).method_26204());
        // Status byte 3 is the one the client turns into break particles, as the last test checks;
        // the ball is removed afterwards.
        assertEquals(new class_1937.Status(ball, (byte) 3), game.world.statuses.get(0));
        assertTrue(ball.method_31481());
    }

    @Test
    void slimeballGrowsSlimeToConfiguredMaximumThenLeavesIt() {
        // Slime at z 5.5 and a ball at z 3.5 moving 1 block per tick: it passes 4.5, 5.5 and 6.5
        // over three ticks, and its y of 0.2 lies inside the slime's 0.52-high box, so it crosses
        // the slime.
        class_1621 slime = game.spawn(class_1299.field_6069, 0.5, 0, 5.5);
        throwAt(0.5, 0.2, 3.5, 1);
        game.tick(3);
        // Growth from size 1 to 2 with health 4, and the artificial_inflation criterion credited
        // to the thrower.
        assertEquals(2, slime.method_7152());
        assertEquals(4, slime.method_6032());
        assertEquals(List.of(Intrications.getIdentifier("artificial_inflation")), game.player.criteria);

        // Health set to 1 so any healing or growth from a second hit would show; at the cap of 2,
        // size and health are expected unchanged and nothing drops.
        slime.health = 1;
        throwAt(0.5, 0.2, 3.5, 1);
        game.tick(3);
        assertEquals(2, slime.method_7152());
        assertEquals(1, slime.method_6032());
        assertTrue(drops().isEmpty());
    }

    @Test
    void hitOnMagmaCubeHurtsAndPushesIt() {
        // Same spot as the slime above; the hit is expected to leave size 1 but kill the cube,
        // push it, grant useless_projectile and drop a class_1802.field_8777 stack.
        class_1589 magmaCube = game.spawn(class_1299.field_6102, 0.5, 0, 5.5);
        SlimeballEntity ball = throwAt(0.5, 0.2, 3.5, 1);
        game.tick(3);
        assertEquals(1, magmaCube.method_7152());
        assertTrue(magmaCube.method_29504());
        // Push: the cube's velocity should match the ball's in z and exceed it by 0.2 in y.
        assertEquals(ball.method_18798().field_1351 + 0.2, magmaCube.method_18798().field_1351, 1e-6);
        assertEquals(ball.method_18798().field_1350, magmaCube.method_18798().field_1350, 1e-6);
        assertEquals(List.of(Intrications.getIdentifier("useless_projectile")), game.player.criteria);
        assertTrue(drops().get(0).method_6983().method_31574(class_1802.field_8777));
    }

    @Test
    void withoutAmmunitionOrFreeSpotNothingIsPlaced() {
        game.hold(IntricationsItems.SLIME_STAFF);
        // No ammunition in the inventory, so the release is expected to give field_5814.
        assertEquals(class_1269.field_5814, game.charge(20));

        // Two stacked stones at x 0, z 0, y 5 and 6; the ball starts inside the lower one and
        // falls 0.5 per tick, so there is no free block above to fill and a field_8777 item should
        // drop instead.
        game.world.method_8501(new class_2338(0, 5, 0), STONE.method_9564());
        game.world.method_8501(new class_2338(0, 6, 0), STONE.method_9564());
        throwAt(0.5, 5.5, 0.5, 0).method_18800(0, -0.5, 0);
        game.tick(1);
        assertTrue(drops().get(0).method_6983().method_31574(class_1802.field_8777));
    }

    @Test
    void clientShowsEightBreakParticlesOnStatus3AndLeavesSlimeGrowthToTheServer() {
        // A world built with true acts as a client; status 3 is expected to give 8 particles, the
        // first of which must carry a field_8777 stack.
        class_1937 client = new class_1937(true);
        new SlimeballEntity(client, 0, 0, 0).method_5711((byte) 3);
        assertEquals(8, client.particles.size());
        assertTrue(((class_2392) client.particles.get(0).type()).stack.method_31574(class_1802.field_8777));

        // Same slime-and-ball setup as the growth test, built by hand in the client world; after
        // three ticks the size must stay 1, since growth is left to the server.
        class_1621 slime = class_1299.field_6069.method_5883(client);
        slime.method_23327(0.5, 0, 5.5);
        client.method_8649(slime);
        SlimeballEntity ball = new SlimeballEntity(client, 0.5, 0.2, 3.5);
        ball.method_18800(0, 0, 1);
        client.method_8649(ball);
        for (int i = 0; i < 3; i++) client.tick();
        assertEquals(1, slime.method_7152());
    }

}
