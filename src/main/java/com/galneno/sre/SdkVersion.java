/*
 * Holds the SDK version string and a singleton Companion instance, built through the public marker
 * constructor, which only delegates to the private one.
 */
package com.galneno.sre;

import rosetta.DefaultArgsMarker;

public final class SdkVersion
{
    public static final Companion INSTANCE = new Companion(null);

    public static final String VERSION_NAME = "3.5.24";

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultArgsMarker marker)
        {
            this();
        }
    }
}
