/*
 * Saves favorite parishishte entries in one SQLite table, PARISHISHTE_INFO, which is created the
 * first time the database is opened. Callers check whether a number is already saved, add an entry
 * from a Favorite_Parishishte_Info_Db, list every entry sorted by number, and delete by number or
 * clear the table. Each method opens the writable database itself, so the calls can come in any
 * order. Only the add method closes its handle.
 */
package in.melvezo.mlrc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Parishishte_DBHandler extends SQLiteOpenHelper {
	
	//Database Version Number
		private static final int DATABASE_VERSION = 1;
		
		//Database name
		private static final String DATABASE_NAME = "MLRCDBFORPARISHISHTE ";
		
		//table states private field table nmae
		private static final String TABLE_PARISHISHTE_INFO ="PARISHISHTE_INFO";
		
		//Tables Column Nmae
		
		private static final String KEY_ID = "Id";
		private static final String KEY_PRAKARAN_ID = "PrakaranId";
		/**
		 * The same column names are written out by hand in the raw SELECT strings below, so
		 * renaming one of these constants also means editing those queries.
		 */
		private static final String KYE_PARISHISHTE_NO="Parishishte_No";
		private static final String KYE_PARISHISHTE_TITLE="Parishishte_Title";
		private static final String KYE_PARISHISHTE_DESC="Parishishte_Desc";
		private static final String KYE_IS_FAVORITE="Key_Is_Favorite";
		//declare SQLITE Data
		SQLiteDatabase db;
		public Parishishte_DBHandler(Context context ) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			
			
			
			
			// Id is INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out. The
			// other columns are declared STRING, which gives them numeric affinity in SQLite.
			String CREATE_PARISHISHTE_INFO_TABLE ="CREATE TABLE "+TABLE_PARISHISHTE_INFO+"("
					+KEY_ID+" INTEGER PRIMARY KEY"+" ,"
					+KEY_PRAKARAN_ID+" STRING"+" ,"
					+KYE_PARISHISHTE_NO+" STRING"+" ,"
					+KYE_PARISHISHTE_TITLE+" STRING"+" ,"
					+KYE_PARISHISHTE_DESC+" STRING"+" ,"
					+KYE_IS_FAVORITE+" STRING"
					+" )";
			
					
			db.execSQL(CREATE_PARISHISHTE_INFO_TABLE);
			
			
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
		}
		
		// Adding new Favorite Parishishte
		void addfavparishishteinfo(Favorite_Parishishte_Info_Db fpid) {
			// Stores the handle in the shared db field and closes it at the end of this method.
			db = this.getWritableDatabase();
			
			//Creating ContentValues
			ContentValues values = new ContentValues();
			// Id is not set here, and no duplicate check is made. The description screen calls
			// CheckIsDataAlreadyInDBorNot before calling this method.
			values.put(KEY_PRAKARAN_ID, fpid.getPrakaran_No());
			values.put(KYE_PARISHISHTE_NO, fpid.getP_No());
			values.put(KYE_PARISHISHTE_TITLE, fpid.getP_Title());
			values.put(KYE_PARISHISHTE_DESC, fpid.getP_Desc());
			values.put(KYE_IS_FAVORITE, fpid.getIs_Favorite());
			
			
			//inserting row in the table
			db.insert(TABLE_PARISHISHTE_INFO, null, values);
			
			//closing
			db.close();
		}

		
		// Get all the favorite Parishishte entries
		public ArrayList<Favorite_Parishishte_Info_Db> getallparishishteinfo() {

			// A new list is built on each call. With no rows, moveToFirst returns false and the
			// list comes back empty.
			ArrayList<Favorite_Parishishte_Info_Db> parishishteinfolist = new ArrayList<Favorite_Parishishte_Info_Db>();

			// Select All Query
			String selectquery = "SELECT PrakaranId,Parishishte_No,Parishishte_Title,"
					+ "Parishishte_Desc FROM "
					+ TABLE_PARISHISHTE_INFO
					+ " ORDER BY Parishishte_No ASC";

			//intializing db
			db = this.getWritableDatabase();
			
			//creating Cursor
			Cursor cursor = db.rawQuery(selectquery, null);
			
			//looping through all the rows and add to list
			if (cursor.moveToFirst()) {
				do {
					Favorite_Parishishte_Info_Db favoriteparishishte = new Favorite_Parishishte_Info_Db();
					// Indexes 0 to 3 follow the SELECT list. Key_Is_Favorite is not selected, so
					// that field is left unset on the returned objects.
					favoriteparishishte.setPrakaran_No(cursor.getString(0));
					favoriteparishishte.setP_No(cursor.getString(1));
					favoriteparishishte.setP_Title(cursor.getString(2));
					favoriteparishishte.setP_Desc(cursor.getString(3));
					// Adding entry to list
					parishishteinfolist.add(favoriteparishishte);
				} while (cursor.moveToNext());
			}
			cursor.close();

			// return list of parishishte
			return parishishteinfolist;
		}
		
		
		
		
		// Deleting single Parishishte
		public int deletefavparishishteinfo(String selectedparishishteno) {
			SQLiteDatabase db = this.getWritableDatabase();
			// Deletes every row whose number equals the argument and returns how many rows were
			// deleted, which is 0 when none match.
			return db.delete(TABLE_PARISHISHTE_INFO, KYE_PARISHISHTE_NO
					+ "=?", new String[] { String.valueOf(selectedparishishteno) });

		}
		
				// Check is record alredy exist in database
		public List<Favorite_Parishishte_Info_Db> checkIsRecordExist(
				String selectedparishishteno) {
			// Returns one object per matching row, with only its number filled in. An empty list
			// means the number is not stored.
			List<Favorite_Parishishte_Info_Db> parishishtelist = new ArrayList<Favorite_Parishishte_Info_Db>();
			// Select Query
			String selectQuery = "SELECT " + KYE_PARISHISHTE_NO + " FROM "
					+ TABLE_PARISHISHTE_INFO + " WHERE " + KYE_PARISHISHTE_NO
					+ " = ?";
			db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(selectedparishishteno) });

			if (cursor.moveToFirst()) {
				do {
					Favorite_Parishishte_Info_Db parishishtecount = new Favorite_Parishishte_Info_Db();
					parishishtecount.setP_No(cursor.getString(0));

					// Adding entry to list
					parishishtelist.add(parishishtecount);
				} while (cursor.moveToNext());
			}
			cursor.close();
			return parishishtelist;

		}
		
		
		
		
		//To check If The parishishte no Is Already In database
		
		  public boolean CheckIsDataAlreadyInDBorNot(String Pno,String Ptitle,String Pdesc) 
		     {
		          // Only Pno is matched. Ptitle and Pdesc are not used in the query, so an entry
		          // with the same number but different text still counts as present.
		          SQLiteDatabase db = this.getWritableDatabase();
		          String selectQuery = "SELECT Parishishte_No FROM PARISHISHTE_INFO WHERE Parishishte_No = ?";

		          Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(Pno) });
		          if(cursor.getCount() <= 0){
		                  cursor.close();
		                  return false;
		          }

		          cursor.close();
		           return true;
		              
		     }
		  
		  /**
		   * Removes all rows but keeps the table.
		   */
		  public void delete()
		    {
		        SQLiteDatabase db = this.getWritableDatabase();
		        db.delete(TABLE_PARISHISHTE_INFO, null, null);
		      
		    }


		}
