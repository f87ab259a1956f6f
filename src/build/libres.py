"""Copies an AAR's resources for the aapt run, rewritten into what Debian's aapt (Android 10) reads.

usage: libres.py AAR_RES_DIR OUT_DIR

- <id name="x"/> becomes <item type="id" name="x"/>;
- Android 12's lStar attribute is left out (a styleable that names it keeps a slot of its own, android_lStar,
  which no resource sets, for the field the library's classes read), and so are the folders for API 31 and later (they name
  colours and attributes Android 10 has no id for);
- material's <macro> values are put where @macro/ names them;
- an attribute of the android: namespace is declared without a format;
- a dimen given as a fraction (30%) becomes a fraction item of type dimen;
- in layouts, @id/ may name an id declared further down (@+id/).
"""
import os
import re
import shutil
import sys

src, dst = sys.argv[1], sys.argv[2]
if not os.path.isdir(src):
    sys.exit(0)

NEWER = re.compile(r'-v(3[1-9]|[4-9][0-9])$')
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')

macros = {}
for root, _, files in os.walk(src):
    if os.path.basename(root).startswith('values'):
        for name in files:
            if name.endswith('.xml'):
                with open(os.path.join(root, name), encoding='utf-8') as f:
                    for m in MACRO.finditer(f.read()):
                        macros[m.group(1)] = m.group(2).strip()


def rewrite(text, layout):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    while '@macro/' in text:
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    # core's ColorStateListItem names android:lStar; its classes read R.styleable.ColorStateListItem_android_lStar,
    # so the styleable keeps a slot of that name (an attribute of its own that no resource sets)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if layout:
        text = text.replace('="@id/', '="@+id/')
    return text


for root, _, files in os.walk(src):
    if NEWER.search(root):
        continue
    out = os.path.join(dst, os.path.relpath(root, src))
    os.makedirs(out, exist_ok=True)
    for name in files:
        if name.endswith('.xml'):
            with open(os.path.join(root, name), encoding='utf-8') as f:
                text = rewrite(f.read(), os.path.basename(root).startswith('layout'))
            with open(os.path.join(out, name), 'w', encoding='utf-8') as f:
                f.write(text)
        else:
            shutil.copyfile(os.path.join(root, name), os.path.join(out, name))
