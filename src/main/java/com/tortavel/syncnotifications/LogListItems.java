/*
 * Holds one synced notification: the app's name, its title and text, and Date as a long timestamp.
 */
package com.tortavel.syncnotifications;

public class LogListItems {
    public String AppName, Title, Text;
    public long Date;

    public LogListItems(String AppName, String Title, String Text, long Date) {
        this.AppName = AppName;
        this.Title = Title;
        this.Text = Text;
        this.Date = Date;
    }
}
