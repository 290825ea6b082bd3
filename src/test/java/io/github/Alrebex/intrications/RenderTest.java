/*
 * Tests the client-side renderers and the title command. Each test builds a Game, a client world
 * and stub matrix and buffer objects, runs IntricationsClient setup and sets a client player.
 * render looks up the renderer factory registered for a type, creates the renderer and draws the
 * entity once. The tests then inspect what reached the buffers and the client world's particles.
 */
package io.github.Alrebex.intrications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.Alrebex.intrications.command.CustomTitleCommand;
import io.github.Alrebex.intrications.entity.MagicMissileEntity;
import io.github.Alrebex.intrications.entity.MineEntity;
import io.github.Alrebex.intrications.registry.IntricationsEntities;
import io.github.Alrebex.intrications.registry.IntricationsItems;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_897;
import org.junit.jupiter.api.Test;
import org.quiltmc.loader.api.ModContainer;

class RenderTest {

    private final Game game = new Game();
    private final class_1937 client = new class_1937(true);
    private final class_4587 matrices = new class_4587();
    private final class_4597 buffers = new class_4597();

    {
        // Registers the renderers that render looks up; without it, RENDERERS has no entry for
        // these types.
        new IntricationsClient().onInitializeClient(new ModContainer() {});
        // The invisible-mine test sets this client player's spectator flag.
        class_310.method_1551().field_1724 = new class_1657(client);
    }

    @SuppressWarnings("unchecked")
    private <T extends class_1297> void render(class_1299<T> type, T entity) {
        class_897<T> renderer = ((class_5617<T>) EntityRendererRegistry.RENDERERS.get(type)).create(new class_5617.class_5618());
        // Passes light 100; the eye layer is later expected at a fixed light, whatever value is
        // passed here.
        renderer.method_3936(entity, 0, 1, matrices, buffers, 100);
    }

    private MineEntity mine(class_2350 face) {
        // Built in the client world at the origin with a mine stack; setRotation takes the
        // direction that the bone angles are derived from.
        MineEntity mine = new MineEntity(0, 0, 0, client, new class_1799(IntricationsItems.MINE));
        mine.setRotation(face);
        return mine;
    }

    @Test
    void mineIsDrawnWithItsBoneTurnedAndItsEyes() {
        // field_11043 gives a bone pitch of 90 degrees, a yaw of 0 and a roll equal to the mine's
        // roll in radians.
        MineEntity mine = mine(class_2350.field_11043);
        render(IntricationsEntities.MINE, mine);

        class_4588 body = buffers.buffers.get(0), eyes = buffers.buffers.get(1);
        assertEquals(class_1921.method_23572(Intrications.getIdentifier("textures/entity/mine/mine.png")), body.layer);
        class_630 bone = body.draws.get(0).part();
        assertEquals(2, bone.cuboids.size());
        assertEquals(Math.toRadians(90), bone.field_3654, 1e-6);
        assertEquals(0, bone.field_3675, 1e-6);
        assertEquals(Math.toRadians(mine.getRoll()), bone.field_3674, 1e-6);
        // The body is drawn fully opaque, and the matrix stack ends empty, so every push was
        // popped.
        assertEquals(1.0F, body.draws.get(0).alpha());
        // The eyes go into a second buffer with their own layer, at light 15728640.
        assertEquals(class_1921.method_23026(Intrications.getIdentifier("textures/entity/mine/mine_eye.png")), eyes.layer);
        assertEquals(15728640, eyes.draws.get(0).light());
        assertTrue(matrices.method_22911());
    }

    @Test
    void invisibleMineSeenBySpectatorIsDrawnFaint() {
        MineEntity mine = mine(class_2350.field_11036);
        // An invisible mine watched by a spectator is drawn at alpha 0.15.
        mine.invisible = true;
        class_310.method_1551().field_1724.spectator = true;
        render(IntricationsEntities.MINE, mine);
        assertEquals(0.15F, buffers.buffers.get(0).draws.get(0).alpha());
    }

    @Test
    void missileLeavesATrailAndIsDrawnFullBright() {
        // A missile at (1,2,3) moving 2 per tick along z leaves a trail particle at z 2 with
        // velocity -2 along z, and is drawn at light 255.
        MagicMissileEntity missile = new MagicMissileEntity(client, 1, 2, 3, null, 2);
        missile.method_18800(0, 0, 2);
        render(IntricationsEntities.MAGIC_MISSILE, missile);

        class_1937.Particle trail = client.particles.get(0);
        assertEquals(2, trail.pos().field_1350, 1e-6);
        assertEquals(-2, trail.velocity().field_1350, 1e-6);
        class_4588 buffer = buffers.buffers.get(0);
        assertEquals(Intrications.getIdentifier("textures/entity/projectiles/magic_missile.png"), buffer.layer.texture());
        assertEquals(255, buffer.draws.get(0).light());
    }

    record Title(class_2561 text) implements class_2596<Object> {}

    @Test
    void titleReachesItsTargetAndAFailureSendsNothing() {
        // A successful call sends one packet built from the text by the given factory.
        CustomTitleCommand.executeTitle(new class_2168(), game.player, class_2561.method_43470("Hello"), "title", Title::new);
        assertEquals(List.of(new Title(class_2561.method_43470("Hello"))), game.player.field_13987.sent);

        // When the factory throws, no second packet is sent, and the exception does not escape
        // executeTitle.
        CustomTitleCommand.executeTitle(new class_2168(), game.player, class_2561.method_43470("Hello"), "title", text -> {
            throw new IllegalStateException();
        });
        assertEquals(1, game.player.field_13987.sent.size());
    }

}
