/*
 * Plain holder for one kalam record, the element type of the list FavoriteKalamInfo loads from its
 * database handler and passes to its adapter.
 */
package in.melvezo.mlrc;

public class Favorite_Kalam_Info_Db {
	
	int Id;
	String Prakarn_No;
	String Kalam_No;
	String Kalam_Title;
	String Kalam_Desc;
	/**
	 * The favorite flag is a String rather than a boolean, so it holds whatever text the caller
	 * stores.
	 */
	String Is_Favorite;
	
	/**
	 * Arguments fill chapter number, kalam number, title, description and flag in that order; Id
	 * is not set here and stays 0 until setId.
	 */
	public Favorite_Kalam_Info_Db(String Chapter_No,String Rule_No,String Rule_Title,String Rule_Desc,String Is_Favorit) {
		 Prakarn_No = Chapter_No;
		 this.Kalam_No = Rule_No;
		 this.Kalam_Title = Rule_Title;
		 this.Kalam_Desc = Rule_Desc;
		 Is_Favorite = Is_Favorit;
	}
	
	public Favorite_Kalam_Info_Db() {
	
	}
	
	public String getIs_Favorite() {
		return Is_Favorite;
	}
	public void setIs_Favorite(String is_Favorite) {
		Is_Favorite = is_Favorite;
	}
	
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getPrakarn_No() {
		return Prakarn_No;
	}
	public void setPrakarn_No(String prakarn_No) {
		Prakarn_No = prakarn_No;
	}
	public String getKalam_No() {
		return Kalam_No;
	}
	public void setKalam_No(String kalam_No) {
		Kalam_No = kalam_No;
	}
	public String getKalam_Title() {
		return Kalam_Title;
	}
	public void setKalam_Title(String kalam_Title) {
		Kalam_Title = kalam_Title;
	}
	public String getKalam_Desc() {
		return Kalam_Desc;
	}
	public void setKalam_Desc(String kalam_Desc) {
		Kalam_Desc = kalam_Desc;
	}
}
