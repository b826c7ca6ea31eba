/*
 * Holds one rule read by SearchText: section title, range number, rule title, description, and a
 * flag that is true when the description contains the search text. SearchText writes the public
 * fields directly and keeps only flagged items.
 */
package in.melvezo.mlrc;

public class Search_File_Info {
	public String Text_Prakaran_Name;
	public String Text_kalam_No;
	public String Text_kalam_Title;
	public String Text_kalam_desc;
	/**
	 * Defaults to false, so a rule whose Description is never read is not listed.
	 */
	public boolean Text_Boolean;

	public boolean getText_Boolean() {
		return Text_Boolean;
	}

	public void setText_Boolean(boolean text_Boolean) {
		Text_Boolean = text_Boolean;
	}

	public String getText_Prakaran_Name() {
		return Text_Prakaran_Name;
	}

	public void setText_Prakaran_Name(String text_Prakaran_Name) {
		Text_Prakaran_Name = text_Prakaran_Name;
	}

	public String getText_kalam_No() {
		return Text_kalam_No;
	}

	public void setText_kalam_No(String text_kalam_No) {
		Text_kalam_No = text_kalam_No;
	}

	public String getText_kalam_Title() {
		return Text_kalam_Title;
	}

	public void setText_kalam_Title(String text_kalam_Title) {
		Text_kalam_Title = text_kalam_Title;
	}

	public String getText_kalam_desc() {
		return Text_kalam_desc;
	}

	public void setText_kalam_desc(String text_kalam_desc) {
		Text_kalam_desc = text_kalam_desc;
	}
}
