package app.encoding

import proto.StringTable

// Repeats every record as many times as its range says
fun List<StringTable.Types.Record>.expandRecords(): List<StringTable.Types.Record> {
    val list = ArrayList<StringTable.Types.Record>().apply { ensureCapacity(this@expandRecords.size) }
    for (record in this) {
        for (i in 0 until record.range) {
            list.add(record)
        }
    }
    list.trimToSize()
    return list
}
