/*
 * Holds a paired phone's server ID and the model name shown for it.
 */
package com.tortavel.syncnotifications;

public class ListItems {
    public String ID, Model;

    public ListItems(String ID, String Model) {
        this.ID = ID;
        this.Model = Model;
    }
}
