/*
 * Supplies the layout id of the view that hosts lesson content; the portrait fragment returns
 * lessons_container.
 */
package com.galneno.ui.audioonly;

public interface LessonsContainerProvider {
  int getLessonsContainerId();
}
