/*
 * Reads and writes a JSON object mapping names to ExperimentGroup values, falling back instead of
 * failing on unexpected input.
 */
package com.squareup.moshi

import com.anchorfree.architecture.data.experiments.ExperimentGroup
import javax.inject.Inject

class ExperimentsMapAdapter @Inject constructor() : JsonAdapter<Map<String, ExperimentGroup>>() {

    override fun fromJson(reader: JsonReader): Map<String, ExperimentGroup> {
        // Any read error, such as input that is not an object, drops the entries already read and
        // yields an empty map.
        return kotlin.runCatching {
            mutableMapOf<String, ExperimentGroup>().also { map ->
                reader.beginObject()
                while (reader.hasNext()) {
                    // An unknown name or a non-string value becomes ExperimentGroup.A, so {"x":3}
                    // yields x to A.
                    map[reader.nextName()] = if (reader.peek() == JsonReader.Token.STRING) {
                        kotlin.runCatching {
                            ExperimentGroup.valueOf(reader.nextString())
                        }.getOrElse { ExperimentGroup.A }
                    } else {
                        reader.skipValue()
                        ExperimentGroup.A
                    }
                }
                reader.endObject()
            }
        }.getOrElse { emptyMap() }
    }

    override fun toJson(writer: JsonWriter, map: Map<String, ExperimentGroup>?) {
        // A null map writes nothing, not even a JSON null.
        map ?: return
        writer.beginObject()
        map.forEach { (name, group) ->
            writer.name(name).value(group.name)
        }
        writer.endObject()
    }

    override fun isLenient() = true
}
