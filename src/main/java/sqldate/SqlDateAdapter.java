/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern. FACTORY creates an
 * adapter only for that exact raw type and returns null for every other type. Reading and writing
 * lock on the adapter, so calls on one instance share its format one at a time.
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
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Returning null tells Gson this factory does not handle the type, so Gson asks its other
      // factories.
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * SimpleDateFormat keeps state while it works, hence the locks in read and write; it uses the
   * default locale, so month names follow that locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public Date read(JsonReader in) throws IOException {
    synchronized(this) {
      // A JSON null is consumed and read as a null date.
      if(in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      try {
        long utilDate = format.parse(in.nextString()).getTime();
        // Only the millisecond value is kept; the new object carries it as a java.sql.Date.
        return new Date(utilDate);
      } catch(ParseException e) {
        // Text that does not fit the pattern becomes a JsonSyntaxException, so Gson reports it as
        // bad JSON.
        throw new JsonSyntaxException(e);
      }
    }
  }

  @Override
  public void write(JsonWriter out, Date value) throws IOException {
    synchronized(this) {
      // A null value is written as JSON null.
      out.value(value == null ? null : format.format(value));
    }
  }
}
