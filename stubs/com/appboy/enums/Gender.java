// Stand-in for the Braze (Appboy) SDK's com.appboy.enums.Gender (not served by any registry here).
package com.appboy.enums;

public enum Gender {
    MALE, FEMALE, OTHER
}
