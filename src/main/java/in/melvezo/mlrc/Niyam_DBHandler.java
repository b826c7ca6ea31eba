/*
 * Keeps favourite niyam entries in a single local SQLite table, which is created the first time
 * the database is opened. Callers insert a row with addFavNiyamInfo, list all rows with
 * getAllNIyamInfo, test for an entry by niyam number or by title, and remove rows by title or all
 * at once. Every method gets the database through getWritableDatabase, which opens it on demand
 * and runs onCreate on first use.
 */
package in.melvezo.mlrc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Niyam_DBHandler extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION=1;
    private static final String DATABASE_NAME="JaminMahsulAdhiniyamPustikaforniyam";
    
    // Table Name
    private static final String TABLE_NIYAM_INFO="Niyam_Info";
    
    // Columns names
    private static final String KEY_ID="id";
    private static final String KEY_PRAKARAN_ID="PrakaranId";
    private static final String KEY_NIYAM_NO = "NiyamNo";
    private static final String KEY_NIYAM_TITLE="Niyam_Title";
    private static final String KEY_NIYAM_DESC="Niyam_Desc";
    private static final String KEY_IS_FAVORITE="Is_Favorite";
    
public Niyam_DBHandler(Context context) {
	super(context,DATABASE_NAME,null,DATABASE_VERSION);
}

@Override
public void onCreate(SQLiteDatabase db) {
	
	// STRING contains none of SQLite's text keywords, so these columns get NUMERIC affinity: "12"
	// is stored as the integer 12, while non-numeric text stays text. id is INTEGER PRIMARY KEY,
	// an alias for the rowid, so inserts that leave it out get the next free number.
	String CREATE_NIYAM_INFO_TABLE = "CREATE TABLE "+TABLE_NIYAM_INFO+"("
	+KEY_ID+" INTEGER PRIMARY KEY ,"
	+KEY_PRAKARAN_ID+" STRING ,"
	+KEY_NIYAM_NO +" STRING ,"
	+KEY_NIYAM_TITLE+" STRING ,"
	+KEY_NIYAM_DESC+" STRING ,"
	+KEY_IS_FAVORITE+" STRING "+")";
	db.execSQL(CREATE_NIYAM_INFO_TABLE);
	
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	
}

//Add favorite item to database

void addFavNiyamInfo(Favorite_Niyam_Info_Db FNID_Info){
	SQLiteDatabase db = this.getWritableDatabase();// Allows the data to be both read from and written to.
	
	// id is left out so SQLite assigns it. Nothing constrains niyam number or title to be unique,
	// so storing the same entry twice yields two rows.
	ContentValues values = new ContentValues();
	values.put(KEY_PRAKARAN_ID,FNID_Info.getPrakaran_No());
	values.put(KEY_NIYAM_NO, FNID_Info.getNiyam_No());
	values.put(KEY_NIYAM_TITLE,FNID_Info.getNiyam_Title());
	values.put(KEY_NIYAM_DESC, FNID_Info.getNiyam_Desc());
	values.put(KEY_IS_FAVORITE, FNID_Info.getIs_Favorite());
	db.insert(TABLE_NIYAM_INFO, null,values);
	db.close();
	
}
public ArrayList<Favorite_Niyam_Info_Db> getAllNIyamInfo(){
	ArrayList<Favorite_Niyam_Info_Db> NiyamInfoList = new ArrayList<Favorite_Niyam_Info_Db>();
	
	// The getString indices 0 to 3 below rely on this column order, and Is_Favorite is not read.
	// Numeric niyam numbers sort by value, so 2 comes before 12, and all of them come before any
	// text values.
	String selectQuery = "SELECT "+
	KEY_PRAKARAN_ID+","+KEY_NIYAM_NO+","+KEY_NIYAM_TITLE+","+KEY_NIYAM_DESC
	+" FROM "+TABLE_NIYAM_INFO+
	" ORDER BY "+KEY_NIYAM_NO+" ASC";
	
	SQLiteDatabase db=this.getWritableDatabase();
	Cursor cursor=db.rawQuery(selectQuery,null);
	
	// Looping through all rows and adding to list
	if(cursor.moveToFirst()){
		do{
			Favorite_Niyam_Info_Db favoriteNiyam = new Favorite_Niyam_Info_Db();
			favoriteNiyam.setPrakaran_No(cursor.getString(0));
			favoriteNiyam.setNiyam_No(cursor.getString(1));
			favoriteNiyam.setNiyam_Title(cursor.getString(2));
			favoriteNiyam.setNiyam_Desc(cursor.getString(3));
			NiyamInfoList.add(favoriteNiyam);
		}while(cursor.moveToNext());
		
	}
	cursor.close();
	return NiyamInfoList;
	
}


//Delete fav item to Database
public int deleteFavNiyamInfo(String SelectedNiyamTitle){
	SQLiteDatabase db= this.getWritableDatabase();
	// Deletes every row whose title equals the argument and returns how many rows went, 0 when
	// none matched. The title is bound as a parameter rather than spliced into the SQL.
	return db.delete(TABLE_NIYAM_INFO, KEY_NIYAM_TITLE+"=?", new String[]{String.valueOf(SelectedNiyamTitle)});
	
}

// To check whether data already in db or not.
public List<Favorite_Niyam_Info_Db> checkIsRecordExist(String SelectedNiyamNo){
	// Returns one object per row with this niyam number, each holding only that number; an empty
	// list means the entry is not stored.
	List<Favorite_Niyam_Info_Db> NiyamList = new ArrayList<Favorite_Niyam_Info_Db>();
	String SelectQuery = "SELECT "+KEY_NIYAM_NO+
	" FROM "+TABLE_NIYAM_INFO+
	" WHERE "+KEY_NIYAM_NO +" = ?";
	
	SQLiteDatabase db = this.getWritableDatabase();
	Cursor cursor = db.rawQuery(SelectQuery,new String[]{String.valueOf(SelectedNiyamNo)});
	if(cursor.moveToFirst()){
		do{
			Favorite_Niyam_Info_Db Niyam_Count = new Favorite_Niyam_Info_Db();
			Niyam_Count.setNiyam_No(cursor.getString(0));
			NiyamList.add(Niyam_Count);
		}while(cursor.moveToNext());
	}
	cursor.close();
	return NiyamList;
}


	    /*
	     Check if niyam already exists in database.
	     */
	    public boolean CheckIsDataAlreadyInDBorNot(String nno,String ntitle, String ndesc) {
	        // The match is on title alone, so an entry with the same title but a different number
	        // or description counts as present.
	        SQLiteDatabase db = this.getWritableDatabase();
	        String selectQuery = "SELECT " +KEY_NIYAM_TITLE+
	        " FROM " + TABLE_NIYAM_INFO
		    + " WHERE " +KEY_NIYAM_TITLE+ " = ?";
	        Cursor cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(ntitle)});
	        if(cursor.getCount() <= 0){
	            cursor.close();
	            return false;
	        }
	        cursor.close();
	        return true;
	    }

	    public void delete() {
	        SQLiteDatabase db = this.getWritableDatabase();
	        // Null where clause and arguments delete every row.
	        db.delete(TABLE_NIYAM_INFO,null,null);
	    }

	    
}
