/*
 * Two modes that decide which authentication view the activity shows.
 */
package com.galneno.auth;

import java.io.Serializable;

public enum AuthenticationType implements Serializable {

    AUTH_TYPE_MAIN,
    AUTH_TYPE_SSO
}
