/*
 * Keeps two private string keys, one for a config and one for a screen config.
 */
package com.galneno.sre.ui;

public final class SreConfigKeys {

	private static final String SRE_CONFIG_KEY = "sre_config";
	private static final String SCREEN_CONFIG_KEY = "screen_config";
}
