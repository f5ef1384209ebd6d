package app.factory

// h2 temporary placeholder (type only), replaced by h1's class at merge.
class ProductEighteen
