// A stand-in for the Bukkit API, not the real one.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private Server server;
	private Logger logger;
	
	public void init(Server server, String name){
		this.server = server;
		// A plain JDK logger, whereas the real one prefixes messages with the plug-in name.
		this.logger = Logger.getLogger(name);
	}
	
	public Server getServer(){
		return server;
	}
	
	public Logger getLogger(){
		return logger;
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
