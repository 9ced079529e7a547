/*
 * Creates and versions the app's local SQLite database holding game areas, the servers in each
 * area, and login records per account and server. Android calls onCreate on a fresh install and
 * onUpgrade when the stored version is below DB_VER. The upgrade path drops all three tables and
 * reruns onCreate, so every cached row is lost on each version bump.
 */
package com.tencent.qixiongapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    final static String DB_NAME = "qixiongapp";
    final static int DB_VER = 14;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE on sAreaID makes a second insert of the same area id fail. server_list.area_id
        // points at this column rather than at _id.
        db.execSQL("CREATE TABLE IF NOT EXISTS area_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "sAreaID INTEGER, sAreaName VARCHAR, sNetFlag VARCHAR, UNIQUE (sAreaID))");

        db.execSQL("CREATE TABLE IF NOT EXISTS " +
                "server_list (_id integer primary key autoincrement," +
                "sPeopleStatus integer, " +
                "sServerID integer, " +
                "sServerName varchar, " +
                "serverStatus integer, " +
                "sServerUrl varchar, " +
                "area_id INTEGER NOT NULL, " +
                "FOREIGN KEY (area_id) REFERENCES area_list (sAreaID), " +
                "UNIQUE (sServerID)" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS " +
                "login_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "uin INTEGER, serverID INTEGER, date INTEGER, UNIQUE (uin, serverID))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int curVer) {
        db.execSQL("DROP TABLE IF EXISTS area_list");
        db.execSQL("DROP TABLE IF EXISTS server_list");
        db.execSQL("DROP TABLE IF EXISTS login_history");
        onCreate(db);
    }
}
