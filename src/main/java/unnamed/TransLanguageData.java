/*
 * Immutable language record with value equality over all six fields. The full constructor rejects
 * a null language, English name or code through Intrinsics.checkNotNull and turns a null country
 * into an empty string; the shorter constructors pass an empty country and image support true. It
 * derives a combined display key and an uppercase-letter check on the language name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Serializable language entry; JSON keys come from the SerializedName annotations.
 */
public final class TransLanguageData implements Serializable {

  @SerializedName("language")
  private final String language;
  @SerializedName("en_name")
  private final String englishName;
  @SerializedName("abbr")
  private final String abbreviation;
  /**
   * Carries no SerializedName, so Gson uses the field name icon as its key.
   */
  public final int icon;
  @SerializedName("country")
  private final String country;
  @SerializedName("support_image")
  private final boolean supportImage;

  public TransLanguageData(
      String language,
      String en_name,
      String code,
      int icon,
      String country,
      boolean support_image) {
    Intrinsics.checkNotNull(language, "language");
    Intrinsics.checkNotNull(en_name, "en_name");
    Intrinsics.checkNotNull(code, "code");
    this.language = language;
    this.englishName = en_name;
    this.abbreviation = code;
    this.icon = icon;
    this.country = country == null ? "" : country;
    this.supportImage = support_image;
  }

  /**
   * Default-argument bridge: bit 16 of mask replaces country with an empty string and bit 32
   * forces image support to true; other bits change nothing. With mask 48 both defaults apply
   * whatever was passed.
   */
  public TransLanguageData(
      String language,
      String en_name,
      String code,
      int icon,
      String country,
      boolean support_image,
      int mask,
      DefaultConstructorMarker constructorMarker) {
    this(
        language,
        en_name,
        code,
        icon,
        (mask & 16) != 0 ? "" : country,
        (mask & 32) != 0 ? true : support_image);
  }

  public TransLanguageData(String language, String en_name, String code, int icon) {
    this(language, en_name, code, icon, "", true);
  }

  public TransLanguageData(String language, String en_name, String code, int icon, String country) {
    this(language, en_name, code, icon, country, true);
  }

  public final String getCode() {
    return this.abbreviation;
  }

  public final boolean getAlphabeticIndex() {
    return isAlphabeticIndex();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TransLanguageData)) {
      return false;
    } else {
      TransLanguageData other_ = (TransLanguageData) other;
      if (!Intrinsics.areEqual(this.language, other_.language)) {
        return false;
      } else if (!Intrinsics.areEqual(this.englishName, other_.englishName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.abbreviation, other_.abbreviation)) {
        return false;
      } else if (this.icon != other_.icon) {
        return false;
      } else if (!Intrinsics.areEqual(this.country, other_.country)) {
        return false;
      } else {
        return this.supportImage == other_.supportImage;
      }
    }
  }

  @Override
  public int hashCode() {
    // Mixes the same six fields that equals compares, multiplying by 31 at each step and adding
    // the boolean as 1 or 0, so equal records hash alike.
    int hash = this.language.hashCode();
    hash = hash * 31 + this.englishName.hashCode();
    hash = hash * 31 + this.abbreviation.hashCode();
    hash = hash * 31 + this.icon;
    hash = hash * 31 + this.country.hashCode();
    hash = hash * 31;
    return hash + (this.supportImage ? 1 : 0);
  }

  public final int getIcon() {
    return this.icon;
  }

  public final boolean isSupportImage() {
    return this.supportImage;
  }

  public final String getEnglishName() {
    return this.englishName;
  }

  /**
   * Joins code, language and country with underscores: code en, language English and an empty
   * country give en_English_ with a trailing underscore.
   */
  public final String getDisplayKey() {
    return this.abbreviation + '_' + this.language + '_' + this.country;
  }

  public final String getAbbreviation() {
    return this.abbreviation;
  }

  public final String getLanguage() {
    return this.language;
  }

  public final String getCountry() {
    return this.country;
  }

  /**
   * matches needs the whole string to fit the pattern, so only a one-character name that is an
   * uppercase A to Z letter or # returns true; A and # pass, English fails.
   */
  public final boolean isAlphabeticIndex() {
    // A new Regex is built on every call.
    return new Regex("[A-Z#]").matches(this.language);
  }

  @Override
  public String toString() {
    return "TransLanguageData(language=" + this.language + ", en_name=" + this.englishName + ", code="
        + this.abbreviation + ", icon=" + this.icon + ", country=" + this.country
        + ", support_image=" + this.supportImage + ')';
  }
}
