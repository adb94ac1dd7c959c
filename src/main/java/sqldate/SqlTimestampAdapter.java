/*
 * Converts java.sql.Timestamp through whatever adapter Gson has for java.util.Date, so the JSON
 * form of timestamps follows that adapter. FACTORY looks up the date adapter when a Timestamp
 * adapter is created, read turns the date it returns into a Timestamp with the same millisecond
 * value, and write passes the timestamp to it as a Date.
 */
package sqldate;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      if (typeToken.getRawType() == Timestamp.class) {
        // The anonymous subclass keeps the java.util.Date type argument, so Gson returns its
        // adapter for that type, including any registered for it.
        final TypeAdapter<Date> dateAdapter = gson.getAdapter(new TypeToken<Date>(){});
        return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
      }
      return null;
    }
  };

  public final TypeAdapter<Date> dateAdapter;

  public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    // A null date, such as from a JSON null, reads as a null timestamp.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp value) throws IOException {
    // A Timestamp is a java.util.Date subclass, so the date adapter accepts it directly.
    dateAdapter.write(out, value);
  }
}
