/*
 * Runs a one-shot update check in the constructor. It fetches a JSON array of files and takes the
 * last entry as the newest. It downloads that entry when its version differs at all from the
 * plugin's declared one. Every exception is caught and printed; latestName stays null if the
 * failure came before it was read.
 */
package fr.obrozo.tweanertools;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.plugin.Plugin;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

// Reads the plug-in site's file feed (property tweanertools.feed); DEFAULT downloads a newer release into the update folder.
public class Updater {
	public enum UpdateType {
		DEFAULT
	}

	private String latestName;

	public Updater(Plugin plugin, int id, File file, UpdateType type, boolean announce){
		String feed = System.getProperty("tweanertools.feed", "https://servermods.api.curseforge.com/servermods/files?projectIds=") + id;
		try(Reader reader = new InputStreamReader(new URL(feed).openStream(), "UTF-8")){
			JSONArray files = (JSONArray)new JSONParser().parse(reader);
			// An empty array throws here, and the catch below handles it.
			JSONObject latest = (JSONObject)files.get(files.size() - 1);
			latestName = (String)latest.get("name");
			// For "T v1.1" this gives "1.1"; a name without 'v' yields index -1, so the whole name
			// is compared.
			String version = latestName.substring(latestName.lastIndexOf('v') + 1);
			if(type == UpdateType.DEFAULT && !version.equals(plugin.getDescription().getVersion())){
				File folder = plugin.getServer().getUpdateFolderFile();
				folder.mkdirs();
				try(InputStream in = new URL((String)latest.get("downloadUrl")).openStream()){
					Files.copy(in, new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				if(announce){
					System.out.println("Mise à jour téléchargée: " + latestName);
				}
			}
		}catch(Exception e){
			System.out.println("La recherche de mise à jour a échoué: " + e);
		}
	}

	public String getLatestName(){
		return latestName;
	}
}
