/*
 * Plain holder for one niyam record, the element type of the list FavoriteNiyamInfo receives from
 * Niyam_DBHandler and gives to its adapter.
 */
package in.melvezo.mlrc;

public class Favorite_Niyam_Info_Db
{
	int Id;
	String Prakaran_No;
	String Niyam_No;
	String Niyam_Title;
	String Niyam_Desc;
	/**
	 * The favorite flag is stored as text, not a boolean, so its values are whatever the caller
	 * supplies.
	 */
	String Is_Favorite;

	/**
	 * Arguments map in order to chapter number, niyam number, title, description and flag; Id
	 * keeps its default 0 until setId is called.
	 */
	public Favorite_Niyam_Info_Db(String Chapter_No, String Rule_No, String Rule_Title, String Rule_Desc, String is_Favorit)
	{
		Prakaran_No = Chapter_No;
		Niyam_No = Rule_No;
		Niyam_Title = Rule_Title;
		Niyam_Desc = Rule_Desc;
		Is_Favorite = is_Favorit;
	}

	public Favorite_Niyam_Info_Db()
	{

	}

	public int getId()
	{
		return Id;
	}

	public void setId(int id)
	{
		Id = id;
	}

	public String getNiyam_No()
	{
		return Niyam_No;
	}

	public void setNiyam_No(String niyam_No)
	{
		Niyam_No = niyam_No;
	}

	public String getNiyam_Title()
	{
		return Niyam_Title;
	}

	public void setNiyam_Title(String niyam_Title)
	{
		Niyam_Title = niyam_Title;
	}

	public String getNiyam_Desc()
	{
		return Niyam_Desc;
	}

	public void setNiyam_Desc(String niyam_Desc)
	{
		Niyam_Desc = niyam_Desc;
	}

	public String getIs_Favorite()
	{
		return Is_Favorite;
	}

	public void setIs_Favorite(String is_Favorite)
	{
		Is_Favorite = is_Favorite;
	}

	public String getPrakaran_No()
	{
		return Prakaran_No;
	}

	public void setPrakaran_No(String prakaran_No)
	{
		Prakaran_No = prakaran_No;
	}

}
