/*
 * Message holding a selected tab position in a public mutable field.
 */
package com.nordario.musicdownloader.event;

public class TabSelectedEvent {
    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
