package com.galneno.core;

/**
 * A host activity that names the container its fragments are placed in.
 */
public interface ContainerView {
    int getContainerId();
}
