package h30

/** Short name under which generated type adapters refer to converter.Converter. */
typealias b_2<Model> = converter.Converter<Model>
