/*
 * Holds one rule read by Search_Niyam_Text: a section name, number, title, description, and a flag
 * marking whether the description contains the search text. In that search, the title comes from
 * SecTitle elements and Text_Prakaran_Name is never written, so it stays null.
 */
package in.melvezo.mlrc;

public class Search_NiyamFile_Info {
	public String Text_Prakaran_Name;
	public String Text_Niyam_No;
	public String Text_Niyam_Title;
	public String Text_Niyam_desc;
	/**
	 * Starts false, and only a read Description containing the search text turns it true.
	 */
	public boolean Text_Boolean;

	public String getText_Niyam_No() {
		return Text_Niyam_No;
	}

	public void setText_Niyam_No(String text_Niyam_No) {
		this.Text_Niyam_No = text_Niyam_No;
	}

	public boolean isText_Boolean() {
		return Text_Boolean;
	}

	public void setText_Boolean(boolean text_Boolean) {
		this.Text_Boolean = text_Boolean;
	}

	public String getText_Prakaran_Name() {
		return Text_Prakaran_Name;
	}

	public void setText_Prakaran_Name(String text_Prakaran_Name) {
		this.Text_Prakaran_Name = text_Prakaran_Name;
	}

	public String getText_Niyam_Title() {
		return Text_Niyam_Title;
	}

	public void setText_Niyam_Title(String text_Niyam_Title) {
		this.Text_Niyam_Title = text_Niyam_Title;
	}

	public String getText_Niyam_desc() {
		return Text_Niyam_desc;
	}

	public void setText_Niyam_desc(String text_Niyam_desc) {
		this.Text_Niyam_desc = text_Niyam_desc;
	}

}
