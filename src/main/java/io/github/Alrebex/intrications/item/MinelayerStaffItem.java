/*
 * Keeps MineEntity UUIDs as NBT strings in a "mines" list on the staff stack and detonates them
 * together. method_7836 either detonates, when method_5715 holds, or launches a new linked mine
 * built from the field_5810 stack and appends its UUID. method_7884 records unlinked mines near
 * the hit point and claims those that have no class_1657 owner. method_33261 detonates with no
 * user. detonateAttachedMines empties the list as it goes, so each stored UUID is acted on once.
 */
package io.github.Alrebex.intrications.item;

import io.github.Alrebex.intrications.entity.MineEntity;
import io.github.Alrebex.intrications.registry.IntricationsAdvancements;
import io.github.Alrebex.intrications.registry.IntricationsItems;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class MinelayerStaffItem extends class_1792
{
    public MinelayerStaffItem(class_1792.class_1793 settings)
    {
        super(settings);
    }

    @Override
    public void method_33261(class_1542 entity)
    {
        super.method_33261(entity);
        // Detonation needs a class_3218; the null user means the advancement in
        // detonateAttachedMines is never triggered from here.
        if (entity.method_37908() instanceof class_3218 world) {
            class_1799 staff = entity.method_6983();
            detonateAttachedMines(staff, world, null);
        }
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand)
    {
        class_1799 staff = user.method_5998(hand);
        if (world instanceof class_3218 serverWorld) {
            // Detonating returns before the launch branch, so one use never does both; method_7956
            // with amount 1 is applied on every detonation, even when the list is empty.
            if (user.method_5715()) {
                detonateAttachedMines(staff, serverWorld, (class_3222) user);
                staff.method_7956(1, user, p -> p.method_20236(user.method_6058()));
                return class_1271.method_22427(staff);
            }

            final class_1799 minesToDeploy;
            // minesToDeploy is assigned inside the test, before the || check, so it holds the
            // field_5810 stack whenever hand is field_5808, even when field_7477 alone lets the
            // branch run with a stack that is not a mine.
            if (hand == class_1268.field_5808
                && ((minesToDeploy = user.method_5998(class_1268.field_5810)).method_31574(IntricationsItems.MINE)
                    || user.method_31549().field_7477)) {
                class_243 rotation = user.method_5828(1.f);
                MineEntity mineEntity = new MineEntity(
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    world,
                    minesToDeploy
                );
                // Moves the mine from the user's position by the unit look vector, raised 1.6 on
                // y.
                mineEntity.method_5784(class_1313.field_6308, rotation.method_1029().method_1031(0, 1.6f, 0));
                mineEntity.method_7432(user);
                mineEntity.link();
                final class_2519 nbtUuid = class_2519.method_23256(mineEntity.method_5845());
                // Creates the "mines" list on first use; a newly built mine has its own UUID, so
                // no duplicate check is made here.
                if (!staff.method_7948().method_10545("mines"))
                    staff.method_7948().method_10566("mines", new class_2499());
                // 8 is the NBT string element type
                staff.method_7948().method_10554("mines", 8).add(nbtUuid);
                mineEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 3.0f, .5f);
                // Only users without field_7477 spend a mine, and an emptied stack is passed to
                // method_7378 after the decrement.
                if (!user.method_31549().field_7477) {
                    minesToDeploy.method_7934(1);
                    if (minesToDeploy.method_7960()) {
                        user.method_31548().method_7378(minesToDeploy);
                    }
                }
                world.method_8649(mineEntity);
                return class_1271.method_22428(staff);
            }
        }
        return class_1271.method_22430(staff);
    }

    public class_1269 method_7884(class_1838 context)
    {
        // Searches a 2×2×2 box centred on method_17698, excluding method_8036, for mines whose
        // isLinked is false.
        List<class_1297> mines = context.method_8045().method_8333(context.method_8036(), new class_238(
            context.method_17698().method_1023(1, 1, 1),
            context.method_17698().method_1031(1, 1, 1)
            ),
            entity -> entity instanceof MineEntity && !((MineEntity) entity).isLinked()
        );
        if (!mines.isEmpty()) {
            class_1799 staff = context.method_8041();
            if (!staff.method_7948().method_10545("mines"))
                staff.method_7948().method_10566("mines", new class_2499());
            class_2499 list = staff.method_7948().method_10554("mines", 8);
            mines.forEach(mine -> {
                // Equal NBT strings mean the mine is already listed, so a repeated use adds no
                // duplicate entry.
                if (!list.contains(class_2519.method_23256(mine.method_5845()))) {
                    list.add(class_2519.method_23256(mine.method_5845()));
                    // Mines owned by a class_1657 are recorded but keep their owner and stay
                    // unlinked; the others are claimed and linked, get a particle when field_9236
                    // is true, and get a sound in either case.
                    if (!(((MineEntity) mine).method_24921() instanceof class_1657)) {
                        ((MineEntity) mine).method_7432(context.method_8036());
                        ((MineEntity) mine).link();
                        if (context.method_8045().field_9236)
                            context.method_8045().method_8466(
                                class_2398.field_28479,
                                true,
                                mine.method_23322(.5),
                                mine.method_23320(),
                                mine.method_23325(.5), 0, 0, 0
                            );
                        context.method_8045().method_43129(null, context.method_8036(), class_3417.field_14725.comp_349(), class_3419.field_15248, 1, 1);
                    }
                    return;
                }
            });
            // Any mine found gives the method_29236 result, even if every one was already listed;
            // with none nearby field_5814 is returned.
            return class_1269.method_29236(context.method_8045().field_9236);
        }
        return class_1269.field_5814;
    }

    /**
     * Walks the list from the end so that method_10536(i) never shifts an entry still to be
     * visited; every entry is removed, including UUIDs that no longer resolve to a MineEntity, and
     * a string that is not a UUID makes UUID.fromString throw.
     */
    private void detonateAttachedMines(class_1799 staff, class_3218 world, @Nullable class_3222 user) {
        class_2499 nbtList = staff.method_7948().method_10554("mines", 8);
        byte count = 0;
        for (int i = nbtList.size() - 1; i >= 0; --i) {
            class_1297 mine = world.method_14190(UUID.fromString(nbtList.method_10608(i)));
            if (mine instanceof MineEntity) {
                ((MineEntity) mine).detonate();
                ++count;
            }
            nbtList.method_10536(i);
            // Fires the advancement once per 21 detonations and restarts the count: 45 mines
            // trigger it at 21 and 42, and the last 3 do not reach it.
            if (count >= 21 && user != null) {
                count = 0;
                IntricationsAdvancements.TCHAIKOVSKY_NO.trigger(user);
            }
        }
    }
}
