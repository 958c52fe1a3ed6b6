/*
 * Converts values Room cannot store directly (date-times, decimals, URIs and char sequences) to
 * and from strings. Null passes through as null in both directions, except for URIs, where a null
 * Uri becomes a non-null string.
 */
package com.anchorfree.room;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomTypeConverter {
  /**
   * The same ISO formatter both formats and parses, so a string written by dateTimeToString is
   * read back by dateToLocalDateTime as the same value.
   */
  private final DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;

  @Nullable
  @TypeConverter
  public final String dateTimeToString(@Nullable LocalDateTime date) {
    return date == null ? null : formatter.format(date);
  }

  @Nullable
  @TypeConverter
  public final LocalDateTime dateToLocalDateTime(@Nullable String string) {
    return string == null ? null : formatter.parse(string, LocalDateTime::from);
  }

  @Nullable
  @TypeConverter
  public final String bigDecimalToString(@Nullable BigDecimal bigDecimal) {
    // toString may use exponent notation, e.g. new BigDecimal("1E+3") prints as 1E+3, which
    // stringToBigDecimal reads back with the same value and scale.
    return bigDecimal == null ? null : bigDecimal.toString();
  }

  @Nullable
  @TypeConverter
  public final BigDecimal stringToBigDecimal(@Nullable String string) {
    return string == null ? null : new BigDecimal(string);
  }

  @NotNull
  @TypeConverter
  public final String uriToString(@Nullable Uri uri) {
    // String.valueOf yields the text "null" for a null Uri, so this converter never returns null.
    return String.valueOf(uri);
  }

  @Nullable
  @TypeConverter
  public final Uri stringToUri(@Nullable String string) {
    return string == null ? null : Uri.parse(string);
  }

  @Nullable
  @TypeConverter
  public final CharSequence stringToCharSequence(@Nullable String string) {
    // String already implements CharSequence, so no conversion is needed.
    return string;
  }

  @Nullable
  @TypeConverter
  public final String charsequenceToString(@Nullable CharSequence charSequence) {
    return charSequence == null ? null : charSequence.toString();
  }
}
