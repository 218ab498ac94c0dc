package app.encoding

import proto.StringTable

class RecordNameResolver(private val typeTable: StringTable.Types, strings: Array<String>) :
    NameResolverBase(
        strings,
        typeTable.localNameList.run { if (isEmpty()) emptySet() else toSet() },
        typeTable.recordList.expandRecordsFor(strings.size)
    )

// Repeats every record as many times as its range says, up to one record per string
private fun List<StringTable.Types.Record>.expandRecordsFor(stringCount: Int): List<StringTable.Types.Record> {
    val list = ArrayList<StringTable.Types.Record>()
    for (record in this) {
        for (i in 0 until record.range) {
            if (list.size >= stringCount) return list
            list.add(record)
        }
    }
    return list
}
