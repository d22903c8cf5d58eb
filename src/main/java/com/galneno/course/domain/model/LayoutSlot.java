package com.galneno.course.domain.model;

/**
 * A slot of a course layout: id, position, size and balloon height.
 */
public final class LayoutSlot {
    public final int id;
    public final double x;
    public final double y;
    public final double width;
    public final double height;
    public final double balloonHeight;

    public LayoutSlot(int id, double x, double y, double width, double height, double balloonHeight) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.balloonHeight = balloonHeight;
    }
}
