/*
 * Stores poster templates in a local SQLite database with three tables of one shape: saved posters
 * (tbl_poster, which alone has key_order), recently used posters (tbl_recent) and liked items
 * (tbl_like). Writers take JSON strings or serialize a TemplateItem with JsonParser. Readers turn
 * posterImage JSON back into a TemplateItem, or posterDetails JSON into a TemplateInfo, and attach
 * the row's autoincrement id. Liked and recent rows are matched and removed by the text POSTER_ID
 * column, and saved posters by their numeric id. The delete and copy methods print and swallow any
 * exception instead of passing it to the caller.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

/**
 * Extends SQLiteOpenHelper, so the schema is created lazily: onCreate runs on the first
 * getWritableDatabase call when no database file exists yet.
 */
public class PosterDatabase extends SQLiteOpenHelper {

    public Context context;
    /**
     * DB_NAME and DB_VERSION go to the SQLiteOpenHelper constructor. With version 1 and an empty
     * onUpgrade, an existing file is opened as it is.
     */
    public static final String DB_NAME = "db_jobpost";
    public static final int DB_VERSION = 1;

    //Table Names
    public static final String TABLE_POSTER = "tbl_poster";
    public static final String TABLE_RECENT = "tbl_recent";
    public static final String TABLE_LIKE = "tbl_like";

    //Common column names
    public static final String COLUMN_ID = "id";

    public static final String COLUMN_POSTER_IMAGE = "posterImage";
    public static final String COLUMN_POSTER_DETAILS = "posterDetails";

    /**
     * Text column holding an item's own identifier, separate from the autoincrement id. Like and
     * recent rows are looked up and deleted by it.
     */
    public static final String COLUMN_POSTER_ID = "POSTER_ID";

    /**
     * The four extra columns are created in every table but are never read or written by the
     * methods here.
     */
    public static final String COLUMN_EXTRA_INT1 = "extra_int_key1";
    public static final String COLUMN_EXTRA_INT2 = "extra_int_key2";
    /**
     * Only tbl_poster has this column; getAllPosters sorts by it in descending order.
     */
    public static final String COLUMN_KEY_ORDER  = "key_order";
    public static final String COLUMN_EXTRA_STR1 = "extra_str_key1";
    public static final String COLUMN_EXTRA_STR2 = "extra_str_key2";

    public PosterDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Looks up one tbl_poster row by numeric id, parses its posterDetails JSON into a TemplateInfo
     * and tags it with the row id through setDbId. Returns null when no row has that id. The id is
     * written into the SQL as a quoted literal such as '5'; SQLite converts it to a number when
     * comparing it with the INTEGER key.
     */
    public TemplateInfo findPoster(int id) {

        String selectQuery = "SELECT * FROM " + TABLE_POSTER + " where " + COLUMN_ID + " = '" + id + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        TemplateInfo posterDetail = null;
        // Only the first row is read; id is the primary key, so at most one row matches.
        if (c.getCount() > 0 && c.moveToFirst()) {
            String Details = c.getString(c.getColumnIndexOrThrow(COLUMN_POSTER_DETAILS));
            JsonParser jsonParser = new JsonParser();
            posterDetail = jsonParser.fromJson(Details, TemplateInfo.class);
            posterDetail.setDbId(c.getInt(c.getColumnIndexOrThrow(COLUMN_ID)));
        }
        c.close();
        return posterDetail;
    }
    /**
     * Collects the autoincrement id of every tbl_recent row, not its POSTER_ID, in cursor order.
     * An empty table gives an empty list.
     */
    public ArrayList<Integer> getRecentIds() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_RECENT, null);
        if (c.getCount() > 0 && c.moveToFirst()) {
            do {
                int id = c.getInt(c.getColumnIndexOrThrow(COLUMN_ID));
                arrayList.add(id);
            }
            while (c.moveToNext());
        }
        c.close();
        db.close();
        return arrayList;
    }

    /**
     * Rebuilds a TemplateItem from each tbl_recent row's posterImage JSON. It sets the item's like
     * flag to true, its ratio to height divided by width, and its saveID to the tbl_recent row id.
     */
    public ArrayList<TemplateItem> getRecentPosters() {
        ArrayList<TemplateItem> arrayList = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_RECENT,null);
        JsonParser jsonParser = new JsonParser();
        if (c.getCount() > 0 && c.moveToFirst())
        {
            do {
                String PosterImageData = c.getString(c.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE));
                TemplateItem imageDetail = jsonParser.fromJson(PosterImageData, TemplateItem.class);
                imageDetail.setLike(true);
                imageDetail.setRatio(imageDetail.getHeight() / imageDetail.getWidth());
                imageDetail.setSaveID(c.getInt(c.getColumnIndexOrThrow(COLUMN_ID)));
                arrayList.add(imageDetail);
            }
            while (c.moveToNext());
        }
        c.close();
        return arrayList;
    }

    /**
     * Same lookup as findPoster, but it parses the posterImage column into a TemplateItem and
     * stores the row id as saveID. Returns null when the id is absent.
     */
    public TemplateItem findPosterImage(int id) {
        TemplateItem imageDetail = null;
        String selectQuery = "SELECT  * FROM " + TABLE_POSTER + " where " + COLUMN_ID + " = '" + id + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.getCount() > 0 && c.moveToFirst()) {
            String PosterImageData = c.getString(c.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE));
            JsonParser jsonParser = new JsonParser();
            imageDetail = jsonParser.fromJson(PosterImageData, TemplateItem.class);
            imageDetail.setSaveID(c.getInt(c.getColumnIndexOrThrow(COLUMN_ID)));
        }
        c.close();
        return imageDetail;
    }

    /**
     * True when at least one tbl_like row carries this POSTER_ID. The count can exceed one because
     * addLike does not check for an existing row. String.valueOf turns a null argument into the
     * text "null".
     */
    public boolean isLiked(String posterID) {
        String selectQuery = "SELECT  * FROM " + TABLE_LIKE + " where " + COLUMN_POSTER_ID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(posterID)});
        int cnt = c.getCount();
        c.close();
        db.close();
        return cnt > 0;
    }

    /**
     * Adds a saved-poster row and returns the row id reported by db.insert, narrowed from long to
     * int, or -1 if the insert failed. orderBy becomes key_order, so larger values come first in
     * getAllPosters.
     */
    public int insertPoster(String posterDetals, String posterID, String posterImage, int orderBy) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_POSTER_ID, posterID);
        values.put(COLUMN_POSTER_DETAILS, posterDetals);
        values.put(COLUMN_POSTER_IMAGE, posterImage);
        values.put(COLUMN_KEY_ORDER, orderBy);
        return (int) db.insert(TABLE_POSTER, null, values);
    }

    /**
     * Serializes the whole item to JSON into posterImage and keys the row by getId() as POSTER_ID;
     * posterDetails stays NULL. Calling it twice for one item leaves two rows, and removeLike
     * later deletes both together.
     */
    public void addLike(TemplateItem saveImg)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        JsonParser jsonParser = new JsonParser();
        values.put(COLUMN_POSTER_IMAGE, jsonParser.toJson(saveImg));
        values.put(COLUMN_POSTER_ID, saveImg.getId());
        db.insert(TABLE_LIKE, null, values);
    }

    /**
     * Stores the caller's JSON strings as given, without parsing them. A repeated posterID adds
     * another row, and getRecentDetails then returns only the first match.
     */
    public void insertRecent(String posterJson, String posterJsonDetail, String posterID)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_POSTER_ID, posterID);
        values.put(COLUMN_POSTER_DETAILS, posterJsonDetail);
        values.put(COLUMN_POSTER_IMAGE, posterJson);
        db.insert(TABLE_RECENT, null, values);
    }

    /**
     * Deletes every tbl_recent row. AUTOINCREMENT keeps new rows from reusing the deleted ids.
     */
    public void clearRecent()
    {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String countQuery = "delete from " + TABLE_RECENT;
            db.execSQL(countQuery);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every tbl_like row whose POSTER_ID matches, with the value bound as an argument. A
     * posterID that has no rows changes nothing.
     */
    public void removeLike(String posterID)
    {
        try {
            SQLiteDatabase db = getWritableDatabase();
            String countQuery = "DELETE FROM " + TABLE_LIKE + " WHERE " + COLUMN_POSTER_ID + " = ?";
            db.execSQL(countQuery, new Object[]{String.valueOf(posterID)});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as removeLike, but against tbl_recent, using delete with a bound where argument.
     */
    public void removeRecent(String posterID)
    {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(TABLE_RECENT, COLUMN_POSTER_ID + "=?", new String[]{String.valueOf(posterID)});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the tbl_poster row with this id, writing the int straight into the where clause.
     * deletePoster performs the same delete with a bound argument.
     */
    public void removePoster(int id)
    {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(TABLE_POSTER, COLUMN_ID + "=" + id, null);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duplicates a saved poster: the tbl_poster row with this id is copied into a new row with a
     * fresh id (details, POSTER_ID, image and key_order). Returns the new row id, or -1 when no
     * row has this id or the insert fails.
     */
    public int insertPoster(int id)
    {
        int newId = -1;
        try {
            String selectQuery = "SELECT * FROM " + TABLE_POSTER + " where " + COLUMN_ID + " = ?";
            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            // moveToFirst is false for an empty cursor, so a missing id leaves newId at -1.
            if (cursor.moveToFirst()) {
                String posterDetails = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_DETAILS));
                String posterId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_ID));
                String posterImage = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE));
                int keyorder = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_KEY_ORDER));
                // Delegates to the four-argument insertPoster, so the copy shares POSTER_ID and
                // key_order with its source. For example, copying a row with key_order 9 yields a
                // second row with key_order 9, and both sort at the same place in getAllPosters.
                newId = insertPoster(posterDetails, posterId, posterImage, keyorder);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newId;
    }

    /**
     * Deletes the saved poster row with this id from tbl_poster. A missing id deletes nothing.
     */
    public void deletePoster(int id)
    {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(TABLE_POSTER, COLUMN_ID + "=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the tbl_poster row with this id into a new row, as insertPoster(int) does, but
     * discards the new id. A missing id inserts nothing.
     */
    public void reinsertPoster(int id)
    {
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_POSTER + " where " + COLUMN_ID + " = '" + id + "'";
            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                String posterDetails = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_DETAILS));
                String posterId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_ID));
                String posterImage = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE));
                int keyorder = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_KEY_ORDER));
                insertPoster(posterDetails, posterId, posterImage, keyorder);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once, when the database file is first created. All three tables share id, posterImage,
     * the four extra columns, POSTER_ID and posterDetails. Only tbl_poster also gets key_order, so
     * ordering by it works only there.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String CREATE_TABLE_POSTER = "CREATE TABLE " + TABLE_POSTER + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," + COLUMN_POSTER_IMAGE + " TEXT ," + COLUMN_EXTRA_INT1 + " INTEGER," + COLUMN_KEY_ORDER + " INTEGER," + COLUMN_EXTRA_INT2 + " INTEGER," + COLUMN_EXTRA_STR1 + " TEXT," + COLUMN_EXTRA_STR2 + " TEXT," + COLUMN_POSTER_ID + " TEXT," + COLUMN_POSTER_DETAILS + " TEXT" + ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_POSTER);

        String CREATE_TABLE_RECENT = "CREATE TABLE " + TABLE_RECENT + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," + COLUMN_POSTER_IMAGE + " TEXT ," + COLUMN_EXTRA_INT1 + " INTEGER," + COLUMN_EXTRA_INT2 + " INTEGER," + COLUMN_EXTRA_STR1 + " TEXT," + COLUMN_EXTRA_STR2 + " TEXT," + COLUMN_POSTER_ID + " TEXT," + COLUMN_POSTER_DETAILS + " TEXT" + ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_RECENT);

        String CREATE_TABLE_LIKE = "CREATE TABLE " + TABLE_LIKE + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," + COLUMN_POSTER_IMAGE + " TEXT ," + COLUMN_EXTRA_INT1 + " INTEGER," + COLUMN_EXTRA_INT2 + " INTEGER," + COLUMN_EXTRA_STR1 + " TEXT," + COLUMN_EXTRA_STR2 + " TEXT," + COLUMN_POSTER_ID + " TEXT," + COLUMN_POSTER_DETAILS + " TEXT" + ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_LIKE);
    }

    /**
     * Left empty, so a version change alters no tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Returns the posterDetails text of the first tbl_recent row with this POSTER_ID, or an empty
     * string when no row matches. A NULL stored by insertRecent comes back as null.
     */
    public String getRecentDetails(String posterID) {

        String selectQuery = "SELECT * FROM " + TABLE_RECENT + " where " + COLUMN_POSTER_ID + " = ?";
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(posterID)});
        String posterDetailsData = "";
        if (c.moveToFirst()) {
            posterDetailsData = c.getString(c.getColumnIndexOrThrow(COLUMN_POSTER_DETAILS));
        }
        c.close();
        db.close();
        return posterDetailsData;
    }

    /**
     * Turns every tbl_like row back into a TemplateItem the same way getRecentPosters does. Unlike
     * getAllItems, it gives no ORDER BY.
     */
    public ArrayList<TemplateItem> getLikedPosters() {
        ArrayList<TemplateItem> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_LIKE, null);
        JsonParser jsonParser = new JsonParser();
        if (c.getCount() > 0 && c.moveToFirst()) {
            do {
                String PosterImageData = c.getString(c.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE));
                TemplateItem imageDetail = jsonParser.fromJson(PosterImageData, TemplateItem.class);
                imageDetail.setLike(true);
                imageDetail.setRatio(imageDetail.getHeight() / imageDetail.getWidth());
                imageDetail.setSaveID(c.getInt(c.getColumnIndexOrThrow(COLUMN_ID)));
                arrayList.add(imageDetail);
            }
            while (c.moveToNext());
        }
        c.close();
        return arrayList;
    }

    /**
     * Every item of the collection (tbl_like), in insertion order, each flagged as liked. saveID
     * is the tbl_like row id.
     */
    public ArrayList<TemplateItem> getAllItems() {
        ArrayList<TemplateItem> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_LIKE + " ORDER BY " + COLUMN_ID, null);
        JsonParser jsonParser = new JsonParser();
        // No getCount check here; moveToFirst alone returns false for zero rows, giving an empty
        // list.
        if (c.moveToFirst()) {
            do {
                String PosterImageData = c.getString(c.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE));
                TemplateItem imageDetail = jsonParser.fromJson(PosterImageData, TemplateItem.class);
                imageDetail.setLike(true);
                imageDetail.setRatio(imageDetail.getHeight() / imageDetail.getWidth());
                imageDetail.setSaveID(c.getInt(c.getColumnIndexOrThrow(COLUMN_ID)));
                arrayList.add(imageDetail);
            }
            while (c.moveToNext());
        }
        c.close();
        return arrayList;
    }

    /**
     * Lists saved posters by key_order from largest to smallest: rows with key_order 3, 7 and 5
     * come back as 7, 5, 3. Each item's saveID is its tbl_poster row id, which is the id that
     * findPosterImage, removePoster, deletePoster and insertPoster(int) take.
     */
    public ArrayList<TemplateItem> getAllPosters() {
        ArrayList<TemplateItem> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_POSTER + " ORDER BY " + COLUMN_KEY_ORDER + " DESC", null);
        JsonParser jsonParser = new JsonParser();
        if (c.getCount() > 0 && c.moveToFirst()) {
            do {
                String PosterImageData = c.getString(c.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE));
                TemplateItem imageDetail = jsonParser.fromJson(PosterImageData, TemplateItem.class);
                imageDetail.setLike(true);
                imageDetail.setRatio(imageDetail.getHeight() / imageDetail.getWidth());
                imageDetail.setSaveID(c.getInt(c.getColumnIndexOrThrow(COLUMN_ID)));
                arrayList.add(imageDetail);
            }
            while (c.moveToNext());
        }
        c.close();
        return arrayList;
    }
}
