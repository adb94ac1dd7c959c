/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" pattern with an
 * AM/PM marker. FACTORY creates an adapter only when the raw type is exactly java.sql.Time and
 * returns null otherwise. Reading and writing lock on the adapter, so one instance's format is
 * used by one call at a time.
 */
package sqldate;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends TypeAdapter<Time> {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * hh is the 12-hour clock, so the marker decides the half of the day: "01:30:00 PM" is 13:30.
   * The format uses the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public Time read(JsonReader in) throws IOException {
    synchronized(this) {
      // A JSON null is consumed and read as null.
      if(in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      try {
        java.util.Date date = format.parse(in.nextString());
        // The parsed instant keeps only the time fields from the text; other fields take the
        // format's defaults.
        return new Time(date.getTime());
      } catch(ParseException e) {
        // A string not matching the pattern is reported as a JsonSyntaxException.
        throw new JsonSyntaxException(e);
      }
    }
  }

  @Override
  public void write(JsonWriter out, Time value) throws IOException {
    synchronized(this) {
      // A null value is written as JSON null.
      out.value(value == null ? null : format.format(value));
    }
  }
}
