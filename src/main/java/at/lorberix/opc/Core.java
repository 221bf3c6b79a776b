/*
 * Loads the allowed proxy addresses, a kick message and logging settings from the plugin config
 * into fields. It then hands itself to a login listener and a command executor, which read those
 * values through its getters. onEnable runs loadConfig before registering either of them, so the
 * fields are filled before any login is checked. The reload command calls reloadConfig and then
 * loadConfig to refresh the cached fields.
 */
package at.lorberix.opc;

import at.lorberix.opc.commands.OnlyProxyConnectionCommand;
import at.lorberix.opc.listener.ConnectionListener;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    /**
     * Checked by the reload subcommand before it reloads anything.
     */
    public static final Permission RELOAD = new Permission("onlyproxycon.cmd.reload");

    private List<String> allowedAddresses;
    private String connectionNotAllowedReason;

    private boolean notify;
    private String notifyMessage;

    @Override
    public void onEnable() {
        // Runs first so the listener registered next finds the address list and messages already
        // set on every login.
        loadConfig();
        // Register listener
        getServer().getPluginManager().registerEvents(new ConnectionListener(this), this);

        // Register command
        getCommand("onlyproxyconnection").setExecutor(new OnlyProxyConnectionCommand(this));

        // Print all disallowed connections?
        getLogger().info("This server uses [OnlyProxyConnections v" + getDescription().getVersion() + "]");
        if (notify) {
            getLogger().info("Unauthorized connections will be logged.");
        } else {
            getLogger().info("WARNING! Unauthorized connections won't be logged.");
        }
    }

    public void loadConfig() {
        // Merges the bundled default keys into the in-memory config, and writes the bundled file
        // to disk only if no config file exists yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        allowedAddresses = getConfig().getStringList("allowed-proxy-ips");
        // The message is stored as a list of lines and joined into one string here.
        connectionNotAllowedReason = build(getConfig().getStringList("disallowed-message"));

        notify = getConfig().getBoolean("notify.enabled");
        notifyMessage = getConfig().getString("notify.message");
    }

    /**
     * Joins lines with a newline between entries and translates '&' colour codes, so ["&cNo",
     * "bye"] becomes a red "No", a newline, then "bye"; an empty list gives "".
     */
    private String build(List<String> strings) {
        StringBuilder sb = new StringBuilder();
        for (String string : strings) {
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(ChatColor.translateAlternateColorCodes('&', string));
        }
        return sb.toString();
    }

    public List<String> getAllowedAddresses() {
        return allowedAddresses;
    }

    public String getConnectionNotAllowedReason() {
        return connectionNotAllowedReason;
    }

    public boolean isNotify() {
        return notify;
    }

    public String getNotifyMessage() {
        return notifyMessage;
    }
}
