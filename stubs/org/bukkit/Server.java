// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        String main = new FileConfiguration(Server.class.getResourceAsStream("/plugin.yml")).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
            String[] words = console.nextLine().split(" ");
            System.out.println(words[0].equals("login")
                    ? server.callEvent(new AsyncPlayerPreLoginEvent(InetAddress.getByName(words[1])))
                    : plugin.getCommand(words[0]).execute(server, Arrays.copyOfRange(words, 1, words.length)));
        }
    }

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public Object callEvent(Object event) throws Exception {
        // Calls any declared method whose only parameter is exactly the event's class, ignoring
        // @EventHandler and priority, unlike Bukkit.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getDeclaredMethods())
                if (Arrays.equals(method.getParameterTypes(), new Class<?>[] {event.getClass()})) method.invoke(listener, event);
        return event;
    }

    public void sendMessage(String message) { System.out.println(message); }

    /**
     * Grants every permission; Bukkit checks the sender's permissions.
     */
    public boolean hasPermission(Permission permission) { return true; }
}
