package com.galneno.core;

/**
 * The data an ActivityCallbacks hears of when it arrives.
 */
public class ReceivedData {
}
