/*
 * Drives the plugin through the stub server: each test fires events or calls plugin methods, then
 * compares one joined string of observed state with an expected value. Every test instance builds
 * a fresh server, world and target, enables the plugin and only then joins Alice. The call helper
 * reports whether the event was cancelled, Alice's health and her received messages, and click
 * first puts an item in her main hand.
 */
package net.norbevo.msdungeon;

import static org.bukkit.Material.*;
import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.Assert.*;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class MSDungeonTest {
    private final MSDungeon plugin = new MSDungeon();
    private final Server server = new Server();
    private final World world = new World("world");
    /**
     * Living target 5 blocks from Alice's spawn, since an offset of (3, 4) from (0, 0) makes a
     * 3-4-5 triangle.
     */
    private final LivingEntity target = new LivingEntity(new Location(world, 3, 64, 4));

    {
        // init comes first so getServer is set before onEnable runs.
        plugin.init(server);
        plugin.onEnable();
    }

    /**
     * Field initializers and the block above run in text order, so Alice joins an already enabled
     * plugin and her join event is fired after onEnable.
     */
    private final Player alice = server.join("Alice", new Location(world, 0, 64, 0));

    /**
     * Example: an event that is cancelled and leaves Alice unhurt and without messages gives "true
     * 20.0 []".
     */
    private String call(Event event) {
        server.callEvent(event);
        return event.isCancelled() + " " + alice.getHealth() + " " + alice.messages;
    }

    private String click(Material item, Entity clicked, EquipmentSlot hand) {
        alice.inventory.itemInMainHand = new ItemStack(item);
        return call(new PlayerInteractEntityEvent(alice, clicked, hand));
    }

    @Test
    public void enableMakesTeamsAndLogs() {
        List<String> log = new ArrayList<>();
        // The filter records each message and returns true, so the records are still logged as
        // well.
        Logger.getLogger(MSDungeon.class.getName()).setFilter(r -> log.add(r.getMessage()));
        plugin.onEnable(); // on a fresh scoreboard
        plugin.onDisable();
        assertEquals("[MCDungeon \u5df2\u555f\u7528!, MCDungeon \u5df2\u505c\u7528!] \u3010\u00a76\u8d0a\u52a9\u00a7f\u3011", log + " " + plugin.sb.getTeam("sponsor").getPrefix());
    }

    @Test
    public void joinSetsTeamScoreboardAndTabList() {
        // Cleared so the check proves setPrefix assigns the plugin's scoreboard itself.
        alice.scoreboard = null;
        Player bob = server.join("Bob", new Location(world, 0, 64, 0));
        plugin.setPrefix(alice, false);
        assertEquals("true [Bob] \u3010\u00a7f\u4e00\u822c\u00a7f\u3011 [{\"text\":\"自己的插件自己寫 :3\"}, {\"text\":\"~~~~~~~~~~~~~~~~~~\"}]", (alice.scoreboard == plugin.sb) + " "
                + plugin.sb.getTeam("regular") + " " + plugin.sb.getTeam("regular").getPrefix() + " " + bob.packets.get(0).values());
    }

    @Test
    public void commandAnswers() {
        plugin.onCommand(alice, null, "mcdungeon", null);
        assertEquals("[\u00a76[MCDungeon] 這邊懶得寫~]", alice.messages.toString());
    }

    @Test
    public void onlyOpsMayUseCommands() {
        // op defaults to false, so Alice's command is cancelled with no message.
        assertEquals("true 20.0 []", call(new PlayerCommandPreprocessEvent(alice)));
    }

    @Test
    public void blazePowderShootsFireballAndSkillsNeedTheMainHandAndHealthAboveFive() {
        click(BLAZE_POWDER, target, OFF_HAND);
        alice.setHealth(5);
        click(BLAZE_POWDER, target, HAND);
        click(BLAZE_ROD, target, HAND);
        alice.setHealth(20);
        assertEquals("false 15.0 [[\u5730\u7403] \u00a7f\u00a7nAlice\u00a7f \u4E91 \uFF1A \u300C發動技能 \u00a7c火流星!\u00a7r\u00a7f\u3002\u300D]", click(BLAZE_POWDER, target, HAND));
        // Index 2 follows target and Alice, so the three earlier clicks spawned nothing; the
        // fireball starts 10 above Alice at (0,74,0), and its direction (3,-10,4) is the target's
        // (3,64,4) minus that point.
        Fireball fb = (Fireball) world.get(2);
        assertEquals("0.0,74.0,0.0 3.0,-10.0,4.0 Alice false", fb.getLocation() + " " + fb.direction + " " + fb.getShooter() + " " + fb.incendiary);
    }

    @Test
    public void blazeRodHurtsLivingWithinTwoOfALivingTarget() {
        LivingEntity atTwo = new LivingEntity(new Location(world, 5, 64, 4));
        click(BLAZE_ROD, new Entity(new Location(world, 1, 64, 0)), HAND);
        assertTrue(click(BLAZE_ROD, target, HAND).matches("false 10.0 .*發動技能 \u00a79電閃雷鳴!.*"));
        // Index 4 follows target, Alice, atTwo and the plain entity, so only the second click
        // struck; atTwo, exactly 2.0 from the target, keeps 20.
        assertEquals("3.0,64.0,4.0 10.0 20.0", world.get(4).getLocation() + " " + target.getHealth() + " " + atTwo.getHealth());
    }

    @Test
    public void onlyPlayersFireballsDealTen() {
        Fireball fb = new Fireball(new Location(world, 0, 0, 0));
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(fb, 6);
        fb.setShooter(target);
        server.callEvent(event);
        // The same event object is fired again, so the player case starts from the 6 that the mob
        // case left.
        String byMob = event.damage + " ";
        fb.setShooter(alice);
        server.callEvent(event);
        assertEquals("6.0 10.0", byMob + event.damage);
    }

    @Test
    public void tabCompletionIsOwo() {
        // Copied into an ArrayList because Arrays.asList is fixed-size and the handler changes the
        // contents.
        List<String> completions = new ArrayList<>(Arrays.asList("spawn"));
        server.callEvent(new PlayerChatTabCompleteEvent(alice, completions));
        assertEquals("[owo]", completions.toString());
    }

    @Test
    public void chatNamesTheWorld() {
        server.join("Bob", new Location(new World("lobby"), 0, 0, 0)).chat("hi");
        assertEquals("[[\u627E\u4E0D\u5230] \u00a7f\u00a7nBob\u00a7f \u4E91 \uFF1A \u300Chi\u00a7f\u3002\u300D]", alice.messages.toString());
    }

    @Test
    public void consoleSayIsBroadcastInstead() {
        // Neither a bare say nor a slashed one is touched; only "say hello" is cancelled and
        // broadcast as the text after say.
        String ignored = call(new ServerCommandEvent("say")) + call(new ServerCommandEvent("/say hi"));
        assertEquals("false 20.0 []false 20.0 [] true 20.0 [\u00a76\u00a7l\u00a7n伺服器\u00a7r\u00a76 說 \uff1a \u300Ehello\u3002\u300F]", ignored + " " + call(new ServerCommandEvent("say hello")));
    }
}
