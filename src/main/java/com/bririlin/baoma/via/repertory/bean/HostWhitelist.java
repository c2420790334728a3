package com.bririlin.baoma.via.repertory.bean;

import android.annotation.SuppressLint;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class HostWhitelist {
	/**
	 * Empty until setHosts is called, so every URL is rejected before then.
	 */
	private static Set<String> hosts = new HashSet<>();
	
	@SuppressLint("ConstantLocale")
	private static final Locale locale = Locale.getDefault();
	
	/**
	 * Stores the caller's set itself, not a copy, so later changes to that set are seen by
	 * isWhitelisted.
	 */
	public static void setHosts(Set<String> hosts) {
		HostWhitelist.hosts = hosts;
	}
	
	private static String extractHost(String url) throws URISyntaxException {
		url = url.toLowerCase(locale);
		// Cut off the path after the scheme part so only the authority is parsed
		int endHost = url.indexOf('/', 8);
		if (endHost != -1) {
			url = url.substring(0, endHost);
		}
		URI uri = new URI(url);
		String host = uri.getHost();
		if (host == null) {
			return url;
		} else {
			return host.startsWith("www.") ? host.substring(4) : host;
		}
	}
	
	public static boolean isWhitelisted(String url) {
		String host;
		try {
			host = extractHost(url);
		} catch (URISyntaxException uriSyntaxException) {
			return false;
		}
		return hosts.contains(host.toLowerCase(locale));
	}
	
}
