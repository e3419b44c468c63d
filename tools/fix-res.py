#!/usr/bin/env python3
"""Make res/ written for aapt2 (AARs and the app) digestible for Debian's aapt v1 + framework-res.apk (API 29).
Usage: fix-res.py RES_ROOT MANIFEST   (RES_ROOT holds one res dir per source; edited in place)
 - <id name=x/> -> <item type="id" name=x/>;  aapt2 <macro>s removed and @macro/x expanded inline
 - <dimen>30%</dimen> (fraction) -> <item type="dimen" format="fraction">
 - duplicate <attr> in one declare-styleable dropped; no format= on android: attrs (constraintlayout)
 - android: attrs unknown to API 29 (lStar, dataExtractionRules, ...): in a declare-styleable renamed to a
   local attr android_X (keeps the R.styleable field name; never set), elsewhere (styles, layouts, manifest) dropped
 - <aapt:attr> inline resources (gradients in vectors) dropped
 - foregroundServiceType="specialUse" dropped from the manifest copy (unknown flag to API 29)
 - every @+id/x declared up front in ids/values/ids.xml (aapt v1 rejects forward @id/ references)"""
import pathlib, re, subprocess, sys
root, manifest = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
dump = subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                      capture_output=True, text=True, check=True).stdout
fw = set(re.findall(r'android:attr/(\w+): flags=0x4', dump))
files = list(root.glob('*/*/*.xml'))
macros = {m.group(1): m.group(2).strip() for f in root.glob('*/values*/*.xml')
          for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', f.read_text(encoding='utf-8'), re.S)}
def expand(s):
    while '@macro/' in s:
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
    return s
def dedupe(block):
    seen = set()
    def one(a):
        if a.group(1) in seen: return ''
        seen.add(a.group(1)); return a.group(0)
    return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*/>', one, block.group(0))
def drop_unknown(s):
    s = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in fw else
               f'<attr name="android_{m.group(1)}" format="float|integer|boolean|color|dimension|reference|string"/>', s)
    s = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in fw else '', s)
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else '', s)
ids = set()
for f in files:
    s = orig = f.read_text(encoding='utf-8')
    s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = expand(s)
    s = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
    s = re.sub(r'\s*<aapt:attr\b.*?</aapt:attr>', '', s, flags=re.S)
    s = drop_unknown(s)
    ids.update(re.findall(r'@\+id/([\w.]+)', s))
    if s != orig: f.write_text(s, encoding='utf-8')
# foregroundServiceType="specialUse" (API 34) is no flag of API 29's attr: aapt v1 gets the attribute without it
m = re.sub(r'\s+android:foregroundServiceType="specialUse"', '', manifest.read_text(encoding='utf-8'))
manifest.write_text(drop_unknown(m), encoding='utf-8')
(root / 'ids/values').mkdir(parents=True, exist_ok=True)
(root / 'ids/values/ids.xml').write_text('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
