/*
 * Manages a SQLite database holding a single Kalam_Info table of favorite kalam entries. Rows are
 * inserted from Favorite_Kalam_Info_Db objects, read back ordered by KalamNo, looked up by
 * KalamNo, deleted by KalamNo, or all removed. Each method opens the database through
 * getWritableDatabase, which creates the table through onCreate on first use.
 */
package in.melvezo.mlrc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

	

	private final String LOGCAT = null;

	public DatabaseHandler(Context context) {
		// The database file name and version are passed to SQLiteOpenHelper, which calls onCreate
		// when the file does not exist yet.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		Log.d(LOGCAT, "Created");
	}

	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "JaminMahsulAdhiniyamPustika";

	// Table Name
	private static final String TABLE_KALAM_INFO = "Kalam_Info";
	
	// All Table Keys
	private static final String KEY_ID = "Id";
	private static final String KEY_PRAKARAN_ID = "PrakaranId";
	private static final String KEY_KALAM_NO = "KalamNo";
	private static final String KEY_KALAM_TITLE = "Kalam_Title";
	private static final String KEY_KALAM_DESC = "Kalam_Desc";
	private static final String KEY_IS_FAVORITE = "Is_Favorite";

	
	
	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db)
	{

		// SQLite gives a column declared as STRING numeric affinity, so a numeric-looking text
		// such as "05" may be stored as the number 5. Id, as INTEGER PRIMARY KEY, is assigned by
		// SQLite when an insert leaves it out.
		String CREATE_KALAM_INFO_TABLE = "CREATE TABLE " + TABLE_KALAM_INFO + "("
				  + KEY_ID + " INTEGER PRIMARY KEY ,"
				  + KEY_PRAKARAN_ID + " STRING ,"
				  + KEY_KALAM_NO + " STRING ,"
				  + KEY_KALAM_TITLE + " STRING ,"
				  + KEY_KALAM_DESC + " STRING ,"
				  + KEY_IS_FAVORITE + " STRING )" ;

		// Runs only when the database is first created; onUpgrade is empty, so a later schema
		// change needs a new version handled there.
		db.execSQL(CREATE_KALAM_INFO_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
	
	// Adding new kalam info
	void addFavKalamInfo(Favorite_Kalam_Info_Db FKID_Info)
	{
		try
		{

				// Opens the database on each call and closes it after the insert.
				SQLiteDatabase db = this.getWritableDatabase();
				ContentValues values = new ContentValues();
				 
				// Id is not put, so SQLite assigns a new row id for each insert; adding the same
				// KalamNo twice creates two rows.
				values.put(KEY_PRAKARAN_ID, FKID_Info.getPrakarn_No());
				values.put(KEY_KALAM_NO, FKID_Info.getKalam_No());
				values.put(KEY_KALAM_TITLE, FKID_Info.getKalam_Title());
				values.put(KEY_KALAM_DESC, FKID_Info.getKalam_Desc());
				values.put(KEY_IS_FAVORITE, FKID_Info.getIs_Favorite());
				
				// Inserting Row
				db.insert(TABLE_KALAM_INFO, null, values);
				
				db.close();
			
		}
		catch (Exception e)
		{
			// A failed insert is only printed, and the caller gets no signal.
			e.printStackTrace();
		}
	}

	// Getting all kalam info
	public ArrayList<Favorite_Kalam_Info_Db> getAllKalamInfo()
	{
		ArrayList<Favorite_Kalam_Info_Db> KalamInfoList = new ArrayList<Favorite_Kalam_Info_Db>();
		String selectQuery = null;
		SQLiteDatabase db = null;
		Cursor cursor;
		Favorite_Kalam_Info_Db favoriteKalam;
		try {

			// Is_Favorite is not selected, so it is left unset on the returned objects; because of
			// the column affinity, the sort order may be numeric rather than by text.
			selectQuery = "SELECT PrakaranId,KalamNo,Kalam_Title,Kalam_Desc FROM "+ TABLE_KALAM_INFO +" ORDER BY KalamNo ASC";
	
			db = this.getWritableDatabase();
			cursor = db.rawQuery(selectQuery, null);
	 
			// looping through all rows and adding to list
			
			if (cursor.moveToFirst()) 
			{
				do 
				{
					favoriteKalam = new Favorite_Kalam_Info_Db();
					// Column indexes follow the order of the SELECT list: 0 PrakaranId, 1 KalamNo,
					// 2 Kalam_Title, 3 Kalam_Desc.
					favoriteKalam.setPrakarn_No(cursor.getString(0));
					favoriteKalam.setKalam_No(cursor.getString(1));
					favoriteKalam.setKalam_Title(cursor.getString(2));
					favoriteKalam.setKalam_Desc(cursor.getString(3));
					
					KalamInfoList.add(favoriteKalam);
				} 
				while (cursor.moveToNext());
			}
			cursor.close();
		}
		catch (SQLiteException e)
		{
			// On any error the list read so far is returned, which is empty if the query itself
			// failed.
			e.printStackTrace();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
	
		// return kalam info list
		return KalamInfoList;
	}
	
	// Delete Fav Kalam Info
	public int deleteFavKalamInfo(String SelectedkalamNo)
	{
		SQLiteDatabase db = null;
		try
		{
			db = this.getWritableDatabase();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		
		// Removes every row whose KalamNo equals the argument and returns how many were deleted, 0
		// if none matched.
		return db.delete(TABLE_KALAM_INFO, KEY_KALAM_NO + "=?", new String[] { String.valueOf(SelectedkalamNo) });

	}
	
	// Checking Record(kalamNo) Is Exist Or Not
			public List<Favorite_Kalam_Info_Db> checkIsRecordExist(String SelectedkalamNo)
			{
				// Returns one object per row with that KalamNo, each holding only the kalam
				// number; the list is empty when nothing matches or an error occurs.
				List<Favorite_Kalam_Info_Db> KalamList = new ArrayList<Favorite_Kalam_Info_Db>();
				try 
				{
					SQLiteDatabase db = null;
					String selectQuery = null;
					Cursor cursor;
					
					selectQuery = "SELECT KalamNo FROM "+TABLE_KALAM_INFO+" WHERE KalamNo = ?";
				
					db = this.getWritableDatabase();
					// The number is bound as a query argument instead of being joined into the SQL
					// text.
					cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(SelectedkalamNo) });
					
					// looping through all rows and adding to list
					if (cursor.moveToFirst()) 
					{
		 
						do 
						{
							Favorite_Kalam_Info_Db kalamCount = new Favorite_Kalam_Info_Db();
							kalamCount.setKalam_No(cursor.getString(0));
							KalamList.add(kalamCount);
		 
						} while (cursor.moveToNext());
					}
					cursor.close();
				} 
				catch (Exception e)
				{
					
					e.printStackTrace();
				}
				
				return KalamList;
				
			}
			
			// Check If Data Is Already In DB or not
			public boolean CheckIsDataAlreadyInDBorNot(String kno,String ktitle,String kdesc)
			{
				SQLiteDatabase db = this.getWritableDatabase();
				String selectQuery = "SELECT KalamNo FROM "+TABLE_KALAM_INFO+" WHERE KalamNo = ?";
				Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(kno) });
				boolean isdataexit = false;
		        // The result is true when at least one row has KalamNo equal to kno; with no match
		        // the count is 0 and it is false.
		        if(cursor.getCount() <= 0)
		        {
		            cursor.close();
		            isdataexit = false;
		        }
		        else
		        {
		        	cursor.close();
		        	isdataexit = true;
		        }
			return isdataexit;
			}
			
			// Delete All Data
			public void delete()
			{
				// Passing a null where clause deletes every row of Kalam_Info.
				SQLiteDatabase db = this.getWritableDatabase();
				db.delete(TABLE_KALAM_INFO,null,null);
			}
	
}
